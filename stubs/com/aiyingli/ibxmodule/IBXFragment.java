// Stand-in for the private IBX task SDK (not served here): shows the task it was given as text; Back closes the screen.
package com.aiyingli.ibxmodule;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class IBXFragment extends Fragment {
    public static IBXFragment getInstance(String url) {
        IBXFragment f = new IBXFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView tv = new TextView(inflater.getContext());
        tv.setText(requireArguments().getString("url"));
        return tv;
    }

    /** The text page has no history to go back in, so Back closes the screen, as the SDK's caller expects. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        requireActivity().finish();
        return true;
    }
}
