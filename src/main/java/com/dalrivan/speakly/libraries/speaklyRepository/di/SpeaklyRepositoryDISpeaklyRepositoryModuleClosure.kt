/*
 * Registers nine singleton bindings in a Koin module: a remote import data provider, four
 * repository caches and four repositories. invoke first writes a debug line and leaves a Sentry
 * breadcrumb. It then repeats one pattern for each type: a BeanDefinition pairs the class with its
 * factory object, a SingleInstanceFactory wraps it, the module indexes it and, for eager modules,
 * queues it for creation at start. The only things the blocks share are the module and the root
 * scope qualifier. The file-level suppressions let the code reach Koin members that are not
 * visible outside Koin.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dalrivan.speakly.libraries.speaklyRepository.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteImportDataProvider
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.reviewMode.ReviewModeRepository
import com.dalrivan.speakly.libraries.speaklyRepository.reviewMode.ReviewModeRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepository
import com.dalrivan.speakly.libraries.speaklyRepository.study.StudyRepositoryCache
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepositoryCache
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import timber.log.Timber
import kotlin.reflect.KClass

// Registers the repository singletons in the Koin module.
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal object SpeaklyRepositoryDISpeaklyRepositoryModuleClosure: Function1<Module, Unit> {
  /**
   * Takes the module to fill and only registers definitions. It builds no instance itself;
   * instances come from the factory objects when Koin resolves a type.
   */
  override fun invoke(module: Module) {
          // The debug line is written only when Logger is enabled, but the breadcrumb below is
          // added every time, so Sentry reports show the module load even with logging off.
          if (Logger.isEnabled)
            Timber.d(describeSource(module) + ": " + "#koin: speaklyRepositoryModule")
          val breadcrumb = Breadcrumb()
          breadcrumb.setMessage(describeSource(module) + " -- " + "#koin: speaklyRepositoryModule")
          Sentry.addBreadcrumb(breadcrumb)
          val factory = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x1
          // Every definition below uses the root scope qualifier, so all nine bindings live in the
          // root scope rather than in a custom scope.
          val scopeRegistry = ScopeRegistry.Companion
          val qualifier = scopeRegistry.rootScopeQualifier
          val kind = Kind.Singleton
          // No secondary types are bound, so the instance can be found only by the exact class
          // named in its BeanDefinition, not by a supertype or interface.
          val emptyList = emptyList<KClass<*>>()
          // The arguments are the scope qualifier, the primary class, a null name qualifier so
          // lookups need no name, the factory object, the Singleton kind and the empty secondary
          // type list.
          val definition = BeanDefinition(qualifier, RemoteImportDataProvider::class, null, factory, kind, emptyList)
          // SingleInstanceFactory keeps the one instance after it is first created, so every later
          // lookup of RemoteImportDataProvider returns the same object.
          val provider = SingleInstanceFactory(definition)
          // Indexing by primary type is what lets lookups for this class find the provider.
          module.indexPrimaryType(provider)
          // _createdAtStart is true only when the module was declared eager; only then is the
          // provider queued so that Koin builds it during start instead of on first use.
          if (module._createdAtStart) {
            module.prepareForCreationAtStart(provider)
          }
          KoinDefinition(module, provider)
          // The same steps repeat for the eight remaining types; only the factory object and the
          // primary class change from block to block.
          val factory2 = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x2
          val qualifier2 = scopeRegistry.rootScopeQualifier
          val kind2 = Kind.Singleton
          val emptyList2 = emptyList<KClass<*>>()
          val definition2 = BeanDefinition(qualifier2, GlobalRepositoryCache::class, null, factory2, kind2, emptyList2)
          val provider2 = SingleInstanceFactory(definition2)
          module.indexPrimaryType(provider2)
          if (module._createdAtStart) {
            module.prepareForCreationAtStart(provider2)
          }
          KoinDefinition(module, provider2)
          val factory3 = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x3
          val qualifier3 = scopeRegistry.rootScopeQualifier
          val kind3 = Kind.Singleton
          val emptyList3 = emptyList<KClass<*>>()
          val definition3 = BeanDefinition(qualifier3, UserRepositoryCache::class, null, factory3, kind3, emptyList3)
          val provider3 = SingleInstanceFactory(definition3)
          module.indexPrimaryType(provider3)
          if (module._createdAtStart) {
            module.prepareForCreationAtStart(provider3)
          }
          KoinDefinition(module, provider3)
          val factory4 = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x4
          val qualifier4 = scopeRegistry.rootScopeQualifier
          val kind4 = Kind.Singleton
          val emptyList4 = emptyList<KClass<*>>()
          val definition4 = BeanDefinition(qualifier4, StudyRepositoryCache::class, null, factory4, kind4, emptyList4)
          val provider4 = SingleInstanceFactory(definition4)
          module.indexPrimaryType(provider4)
          if (module._createdAtStart) {
            module.prepareForCreationAtStart(provider4)
          }
          KoinDefinition(module, provider4)
          val factory5 = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x5
          val qualifier5 = scopeRegistry.rootScopeQualifier
          val kind5 = Kind.Singleton
          val emptyList5 = emptyList<KClass<*>>()
          val definition5 = BeanDefinition(qualifier5, ReviewModeRepositoryCache::class, null, factory5, kind5, emptyList5)
          val provider5 = SingleInstanceFactory(definition5)
          module.indexPrimaryType(provider5)
          if (module._createdAtStart) {
            module.prepareForCreationAtStart(provider5)
          }
          KoinDefinition(module, provider5)
          // The repositories are registered after the caches here, but with lazy singletons the
          // order of registration does not decide when each one is created; that happens on
          // lookup, or at start for eager modules.
          val factory6 = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x6
          val qualifier6 = scopeRegistry.rootScopeQualifier
          val kind6 = Kind.Singleton
          val emptyList6 = emptyList<KClass<*>>()
          val definition6 = BeanDefinition(qualifier6, GlobalRepository::class, null, factory6, kind6, emptyList6)
          val provider6 = SingleInstanceFactory(definition6)
          module.indexPrimaryType(provider6)
          if (module._createdAtStart) {
            module.prepareForCreationAtStart(provider6)
          }
          KoinDefinition(module, provider6)
          val factory7 = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x7
          val qualifier7 = scopeRegistry.rootScopeQualifier
          val kind7 = Kind.Singleton
          val emptyList7 = emptyList<KClass<*>>()
          val definition7 = BeanDefinition(qualifier7, UserRepository::class, null, factory7, kind7, emptyList7)
          val provider7 = SingleInstanceFactory(definition7)
          module.indexPrimaryType(provider7)
          if (module._createdAtStart) {
            module.prepareForCreationAtStart(provider7)
          }
          KoinDefinition(module, provider7)
          val factory8 = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x8
          val qualifier8 = scopeRegistry.rootScopeQualifier
          val kind8 = Kind.Singleton
          val emptyList8 = emptyList<KClass<*>>()
          val definition8 = BeanDefinition(qualifier8, StudyRepository::class, null, factory8, kind8, emptyList8)
          val provider8 = SingleInstanceFactory(definition8)
          module.indexPrimaryType(provider8)
          if (module._createdAtStart) {
            module.prepareForCreationAtStart(provider8)
          }
          KoinDefinition(module, provider8)
          val factory9 = SpeaklyRepositoryDISpeaklyRepositoryModuleClosure1x9
          val qualifier9 = scopeRegistry.rootScopeQualifier
          val kind9 = Kind.Singleton
          val emptyList9 = emptyList<KClass<*>>()
          val definition9 = BeanDefinition(qualifier9, ReviewModeRepository::class, null, factory9, kind9, emptyList9)
          val provider9 = SingleInstanceFactory(definition9)
          module.indexPrimaryType(provider9)
          if (module._createdAtStart) {
            module.prepareForCreationAtStart(provider9)
          }
          KoinDefinition(module, provider9)

      }
}
