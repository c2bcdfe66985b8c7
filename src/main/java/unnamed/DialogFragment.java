package unnamed;

import android.app.Fragment;

/**
 * A fragment that may show its content in a dialog; showsDialog says whether it does.
 */
public class DialogFragment extends Fragment {
   public boolean showsDialog = true;
}
