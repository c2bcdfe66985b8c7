/*
 * Supplies the dialog this fragment shows. An assigned dialog is used when there is one; otherwise
 * an empty AlertDialog is built once and reused, and cancellation is passed to an optional
 * listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public class AlertDialogFragment extends DialogFragment {
   public Dialog dialog = null;
   public AlertDialog defaultDialog;
   public DialogInterface.OnCancelListener cancelListener;

   public final Dialog onCreateDialog() {
      // When no dialog is assigned, showsDialog is cleared and the fallback is built from the
      // fragment's context, which must be non-null here or checkNotNull throws.
      if (this.dialog == null) {
         this.showsDialog = false;
         if (this.defaultDialog == null) {
            Context context = this.getContext();
            Intrinsics.checkNotNull(context);
            this.defaultDialog = (new AlertDialog.Builder(context)).create();
         }
      }

      return (Dialog)(this.dialog != null ? this.dialog : this.defaultDialog);
   }

   public final void onCancel(DialogInterface dialogInterface) {
      if (this.cancelListener != null) {
         this.cancelListener.onCancel(dialogInterface);
      }

   }
}
