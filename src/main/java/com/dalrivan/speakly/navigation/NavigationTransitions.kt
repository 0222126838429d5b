/*
 * Builds the navigation animations used by NavDisplay entries, as maps of entry metadata. Each
 * function adds together the maps from NavDisplay.transitionSpec (forward navigation),
 * popTransitionSpec (back) and predictivePopTransitionSpec (back gesture). Most variants animate
 * only one side of the change: forward transitions animate the incoming screen over an unanimated
 * old one, and pop transitions animate only the outgoing screen. chatEnterTransition is the only
 * variant whose forward animation is chosen at run time, through a caller-supplied lambda.
 */
package com.dalrivan.speakly.navigation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.navigation3.ui.NavDisplay

// 기본 크로스페이드 전환 (0.3초)
fun crossFade(): Map<String, Any> = NavDisplay.transitionSpec {
    // togetherWith runs the fade in and the fade out at the same time, so for 300 ms both screens
    // are partly visible.
    fadeIn(
        animationSpec = tween(durationMillis = 300)
    ) togetherWith fadeOut(
        animationSpec = tween(durationMillis = 300)
    )
} +
    NavDisplay.popTransitionSpec {
        // The same 300 ms pair is repeated for back and back-gesture navigation, so direction
        // makes no visible difference.
        fadeIn(
            animationSpec = tween(durationMillis = 300)
        ) togetherWith fadeOut(
            animationSpec = tween(durationMillis = 300)
        )
    } +
    NavDisplay.predictivePopTransitionSpec { _ ->
        fadeIn(
            animationSpec = tween(durationMillis = 300)
        ) togetherWith fadeOut(
            animationSpec = tween(durationMillis = 300)
        )
    }

// 위에서 아래로 슬라이드하는 전환
fun slideFromTop(): Map<String, Any> {
    // The new screen starts a quarter of its height above its final place and slides down. For a
    // 2400 px tall screen it starts at -600 px and reaches 0 over 300 ms at a constant speed while
    // fading in. ExitTransition.None leaves the old screen still beneath it.
    val contentTransform = ContentTransform(
        slideInVertically(
            initialOffsetY = { fullHeight -> -fullHeight / 4 },
            animationSpec = tween(durationMillis = 300, easing = androidx.compose.animation.core.LinearEasing)
        ) + fadeIn(
            animationSpec = tween(durationMillis = 300)
        ),
        ExitTransition.None
    )
    // Going back, only the leaving screen fades out, in 175 ms. The screen underneath appears with
    // no animation.
    val popTransform = ContentTransform(
        EnterTransition.None,
        fadeOut(
            animationSpec = tween(durationMillis = 175)
        )
    )

    // Each lambda returns a transform built once per call of this function, so every navigation
    // reuses the same objects. The back-gesture lambda ignores its argument.
    return NavDisplay.transitionSpec { contentTransform } +
        NavDisplay.popTransitionSpec { popTransform } +
        NavDisplay.predictivePopTransitionSpec { _ -> popTransform }
}

// 스케일 + 크로스페이드 전환
fun scaleFade(): Map<String, Any> {
    // The new screen starts at 120% size and shrinks to 100% over 300 ms while fading in.
    val contentTransform = ContentTransform(
        scaleIn(
            initialScale = 1.2f,
            animationSpec = tween(durationMillis = 300, easing = androidx.compose.animation.core.LinearEasing)
        ) + fadeIn(
            animationSpec = tween(durationMillis = 300)
        ),
        ExitTransition.None
    )
    // The leaving screen grows from 100% to 110% and fades out within 200 ms.
    val popTransform = ContentTransform(
        EnterTransition.None,
        scaleOut(
            targetScale = 1.1f,
            animationSpec = tween(durationMillis = 200, easing = androidx.compose.animation.core.FastOutLinearInEasing)
        ) + fadeOut(
            animationSpec = tween(durationMillis = 200)
        )
    )

    return NavDisplay.transitionSpec { contentTransform } +
        NavDisplay.popTransitionSpec { popTransform } +
        NavDisplay.predictivePopTransitionSpec { _ -> popTransform }
}

// 스케일 + 크로스페이드 전환 - 뒤로 갈 때 더 길고 크게 스케일 아웃
fun scaleFadeLongPop(): Map<String, Any> {
    val contentTransform = ContentTransform(
        scaleIn(
            initialScale = 1.2f,
            animationSpec = tween(durationMillis = 300, easing = androidx.compose.animation.core.LinearEasing)
        ) + fadeIn(
            animationSpec = tween(durationMillis = 300)
        ),
        ExitTransition.None
    )
    // This differs from scaleFade only on back navigation. The leaving screen grows to 120% and
    // takes 300 ms instead of 200 ms.
    val popTransform = ContentTransform(
        EnterTransition.None,
        scaleOut(
            targetScale = 1.2f,
            animationSpec = tween(durationMillis = 300, easing = androidx.compose.animation.core.FastOutLinearInEasing)
        ) + fadeOut(
            animationSpec = tween(durationMillis = 300)
        )
    )

    return NavDisplay.transitionSpec { contentTransform } +
        NavDisplay.popTransitionSpec { popTransform } +
        NavDisplay.predictivePopTransitionSpec { _ -> popTransform }
}

// 채팅방 진입 전환: crossfadeEnter가 true면 새 화면 위로 이전 화면을 페이드아웃, 아니면 스케일 + 크로스페이드
fun chatEnterTransition(crossfadeEnter: () -> Boolean): Map<String, Any> {
    // 새 화면을 뒤에 두어 이전 화면이 그 위에서 사라지도록 함
    val crossfadeTransform = ContentTransform(
        EnterTransition.None,
        fadeOut(
            animationSpec = tween(durationMillis = 600)
        ),
        targetContentZIndex = -1f
    )
    // This is the same forward animation as scaleFade. It is used whenever crossfadeEnter()
    // returns false.
    val contentTransform = ContentTransform(
        scaleIn(
            initialScale = 1.2f,
            animationSpec = tween(durationMillis = 300, easing = androidx.compose.animation.core.LinearEasing)
        ) + fadeIn(
            animationSpec = tween(durationMillis = 300)
        ),
        ExitTransition.None
    )
    // Back navigation always uses this shorter scale-out, whichever forward animation was used.
    val popTransform = ContentTransform(
        EnterTransition.None,
        scaleOut(
            targetScale = 1.1f,
            animationSpec = tween(durationMillis = 200, easing = androidx.compose.animation.core.FastOutLinearInEasing)
        ) + fadeOut(
            animationSpec = tween(durationMillis = 200)
        )
    )

    // crossfadeEnter is called inside the spec, so it is checked on every forward navigation
    // rather than once when the map is built. A caller can therefore change the result between
    // navigations.
    return NavDisplay.transitionSpec { if (crossfadeEnter()) crossfadeTransform else contentTransform } +
        NavDisplay.popTransitionSpec { popTransform } +
        NavDisplay.predictivePopTransitionSpec { _ -> popTransform }
}

// 긴 크로스페이드 (5초)
fun crossFadeLong(): Map<String, Any> = NavDisplay.transitionSpec {
    // This has the same structure as crossFade, but both fades take 5000 ms.
    fadeIn(
        animationSpec = tween(durationMillis = 5000)
    ) togetherWith fadeOut(
        animationSpec = tween(durationMillis = 5000)
    )
} +
    NavDisplay.popTransitionSpec {
        fadeIn(
            animationSpec = tween(durationMillis = 5000)
        ) togetherWith fadeOut(
            animationSpec = tween(durationMillis = 5000)
        )
    } +
    NavDisplay.predictivePopTransitionSpec { _ ->
        fadeIn(
            animationSpec = tween(durationMillis = 5000)
        ) togetherWith fadeOut(
            animationSpec = tween(durationMillis = 5000)
        )
    }
