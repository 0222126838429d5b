/*
 * Runs one of two actions on a captured BaseFragment, chosen by classId. Case 0 passes the result
 * of R0() to the fragment's x0 member, and any other value passes a tag string taken from the
 * fragment manager's list to T0.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.synevik.library.base.BaseFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FragmentBackStackRunnable implements Runnable {
   public final byte classId;
   public final BaseFragment fragment;

   public FragmentBackStackRunnable(BaseFragment fragment, byte classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (this.classId) {
         case 0:
            this.fragment.x0.f(this.fragment.R0());
            return;
         default:
            String tag;
            if (this.fragment.c0().I() >= 1) {
               this.fragment.c0().I();
            }

            BaseFragment fragment = this.fragment;
            FragmentManager manager = fragment.c0();
            List fragments = manager.L();
            // Reports the tag of the topmost child fragment, or an empty string.
            Fragment lastFragment = (Fragment)CollectionsKt.G(fragments);
            if (lastFragment != null) {
               tag = lastFragment.V;
            } else {
               tag = null;
            }

            // A missing last entry and a last entry whose tag is null both end as an empty string,
            // so T0 is never given null.
            if (tag == null) {
               tag = "";
            }

            fragment.T0(tag);
      }
   }
}
