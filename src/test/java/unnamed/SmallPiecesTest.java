/*
 * Robolectric tests of several small classes: AbsSavedState through a Parcel round trip, the
 * dialog a fragment builds and how it forwards cancels, a chain that holds only a failure, a
 * supplier that builds a new pair on each get, and a list whose size is recomputed on each call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallPiecesTest {
    /**
     * Writes the state, rewinds to position 0 so reading starts at the first byte, and rebuilds
     * the state through CREATOR; recycle returns the parcel once it has been read.
     */
    private static AbsSavedState writeAndRead(AbsSavedState state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AbsSavedState back = AbsSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    @Test
    public void savedStatesKeepTheirParent() {
        Bundle parent = new Bundle();
        parent.putString("scroll", "42");
        // The parent Bundle survives the round trip as superState, NO_STATE comes back as the same
        // instance, and a null parent is refused with NullPointerException.
        AbsSavedState back = writeAndRead(new AbsSavedState(parent) {});
        assertEquals("42", ((Bundle) back.superState).getString("scroll"));
        assertSame(AbsSavedState.NO_STATE, writeAndRead(new AbsSavedState(AbsSavedState.NO_STATE) {}).superState);
        assertThrows(NullPointerException.class, () -> new AbsSavedState(null) {});
    }

    @Test
    public void alertDialogFragmentGivesOneDefaultDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialogFragment fragment = new AlertDialogFragment();
        // commitNow attaches the fragment at once, so it has an activity when the dialog is built.
        activity.getFragmentManager().beginTransaction().add(fragment, "dialog").commitNow();
        // The first call builds an AlertDialog and a second call returns that same dialog;
        // showsDialog stays false.
        Dialog first = fragment.onCreateDialog();
        assertTrue(first instanceof AlertDialog);
        assertSame(first, fragment.onCreateDialog());
        assertFalse(fragment.showsDialog);

        // An existing dialog field is returned as it is.
        fragment.dialog = new Dialog(activity);
        assertSame(fragment.dialog, fragment.onCreateDialog());
        List<DialogInterface> cancelled = new ArrayList<>();
        fragment.cancelListener = cancelled::add;
        // onCancel passes the cancelled dialog to cancelListener.
        fragment.onCancel(first);
        assertEquals(List.of(first), cancelled);
    }

    @Test
    public void failedChainAndComputedPieces() {
        IllegalStateException cause = new IllegalStateException("down");
        FailedChain chain = new FailedChain(cause);
        // The failure state holds the cause and is also what getFailure returns; getRequest,
        // cancel and retry all throw IllegalStateException.
        assertSame(cause, chain.getState().failure);
        assertSame(chain.getState(), chain.getFailure());
        assertThrows(IllegalStateException.class, chain::getRequest);
        assertThrows(IllegalStateException.class, chain::cancel);
        assertThrows(IllegalStateException.class, chain::retry);

        List<Object> items = new ArrayList<>(List.of("a"));
        Config config = new Config();
        config.options.value = "v1";
        // Each get reads the items and config.options.value at that moment and returns a new Pair;
        // the first pair's list does not see the later add of "b".
        SupplierAdapter adapter = new SupplierAdapter(new Source(new ResultFactory()), () -> items, config);
        Pair first = (Pair) adapter.get();
        items.add("b");
        config.options.value = "v2";
        Pair second = (Pair) adapter.get();
        assertNotSame(first, second);
        assertEquals(List.of("a"), first.second);
        assertEquals("v2", second.first);
        assertEquals(List.of("a", "b"), second.second);

        int[] size = {2};
        // size() asks computeSize on every call instead of keeping the result, so changing size[0]
        // from 2 to 5 is seen.
        ComputedList list = new ComputedList() {
            @Override public int computeSize() { return size[0]; }
            @Override public Object elementAt(int index) { return index; }
            @Override public Object get(int index) { return index; }
        };
        assertEquals(2, list.size());
        size[0] = 5;
        assertEquals(5, list.size());
    }
}
