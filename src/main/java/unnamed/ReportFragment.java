package unnamed;

import android.app.Activity;
import android.app.Fragment;

/**
 * Below API 29, the fragment that reports its activity's start and resume to a listener.
 */
public class ReportFragment extends Fragment {
   public static final int INIT_MARKER = 0;

   public ActivityInitializationListener listener;

   @Override
   public void onStart() {
      super.onStart();
      if (listener != null) {
         listener.onStart(getActivity());
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      if (listener != null) {
         listener.onResume(getActivity());
      }
   }

   public interface ActivityInitializationListener {
      void onStart(Activity activity);

      void onResume(Activity activity);
   }
}
