/*
 * Builds a tab from the tab_button layout, sets its button's text from a string resource id, and
 * sends clicks to the subclass's onClick, which carries out the step.
 */
package app.keyboard.theme.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.R;

/**
 * Tab with one centred button, labelled label, that takes the tab's step when clicked.
 */
public abstract class ButtonTabFragment extends Fragment implements View.OnClickListener {
    /**
     * A string resource id, so it goes to setText(int) and not to setText(CharSequence).
     */
    public final int label;

    public ButtonTabFragment(int label) {
        this.label = label;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached here, because the fragment manager attaches the returned
        // view.
        View v = inflater.inflate(R.layout.tab_button, container, false);
        Button button = v.findViewById(R.id.action);
        button.setText(label);
        button.setOnClickListener(this);
        return v;
    }
}
