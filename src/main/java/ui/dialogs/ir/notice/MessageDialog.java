/*
 * Builds a one-button alert that tells the user the phone has no IR emitter.
 */
package ui.dialogs.ir.notice;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import in.dorriza.www.mitashiremotecontrol.R;

/**
 * Tells the user that the phone has no IR emitter.
 */
public class MessageDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener on the positive button means tapping OK only dismisses the dialog.
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.no_ir_emitter)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
