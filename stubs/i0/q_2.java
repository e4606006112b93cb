// Stand-in for the obfuscated name the original build gave androidx Fragment: subclasses override the short names
// (y = onCreateView, D = onResume, w = onAttach), which this class hands the real callbacks on to, and call the
// short names of its public methods.
package i0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class q_2 extends Fragment {
    /** Set by subclasses' D() where the original called super.onResume(). */
    public boolean U;
    /** The arguments (getArguments()). */
    public Bundle x;
    /** Cache of C()'s inflater kept by callers. */
    public LayoutInflater b0;

    /** onCreateView */
    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onResume */
    public void D() {
    }

    /** onAttach */
    public void w(AppCompatActivity activity) {
    }

    /** requireActivity, as the activity type the caller expects */
    @SuppressWarnings("unchecked")
    public final <T extends FragmentActivity> T k() {
        return (T) requireActivity();
    }

    /** getActivity */
    public final AppCompatActivity J() {
        return (AppCompatActivity) getActivity();
    }

    /** getChildFragmentManager */
    public final FragmentManager l() {
        return getChildFragmentManager();
    }

    /** getContext */
    public final Context m() {
        return getContext();
    }

    /** onGetLayoutInflater */
    public final LayoutInflater C(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    /** startActivity */
    public final void P(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        this.x = args;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return y(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        D();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            w((AppCompatActivity) context);
        }
    }
}
