/*
 * Dialog offering a code scan: "Scan" starts ScanActivity_, "Close" cancels the dialog, and the
 * offers_button view opens WebViewActivity_ on a fixed contact URL. newInstance stores the
 * caller's ScanCodeListener on the instance and applies a frameless dialog style.
 */
package gr.melriren.casinorodos.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import gr.melriren.casinorodos.R;
import gr.melriren.casinorodos.ScanActivity_;
import gr.melriren.casinorodos.WebViewActivity_;

public class ScanCodeDialogFragment extends DialogFragment {

    /**
     * Set only through newInstance or setListener and held as a plain field, not in the arguments
     * Bundle, so a fragment the system recreates starts with it null.
     */
    private ScanCodeListener listener;

    public interface ScanCodeListener {
        void onScanSuccess();
    }

    public static ScanCodeDialogFragment newInstance(final ScanCodeListener listener) {
        final ScanCodeDialogFragment scd = new ScanCodeDialogFragment();
        scd.setListener(listener);
        scd.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Dialog);
        return scd;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated with no parent because the AlertDialog supplies the container through setView.
        final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_scan_code, null);

        builder.setView(view).setPositiveButton("Scan", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                // Launched from the hosting activity's context.
                ScanActivity_.intent(getActivity()).start();

            }
        }).setNegativeButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                getDialog().cancel();
            }
        });

        // A TextView that acts as a button; it is found on the inflated view before the dialog
        // exists.
        final TextView button = (TextView)view.findViewById(R.id.offers_button);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity_.intent(getActivity()).url("http://www.venue.example/contact/").start();
            }
        });

        return builder.create();

    }

    public void setListener(final ScanCodeListener listener) {
        this.listener = listener;
    }

}
