/*
 * Builds a RadioGroup at view creation, with one button per label and each button's id equal to
 * its index. It checks the index stored under key, defaulting to 0, and writes each new pick back
 * as an int. Subclasses supply the labels and may style each button through dress.
 */
package app.keyboard.theme.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

/**
 * Tab that lists labels as radio buttons, checks the one whose index is stored under key, and
 * stores the index of each one picked.
 */
public abstract class ChoiceTabFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    public final String key;
    /**
     * Set only in onCreateView, so onCheckedChanged works only after the view has been created.
     */
    public SharedPreferences prefs;

    public ChoiceTabFragment(String key) {
        this.key = key;
    }

    public abstract String[] labels();

    /**
     * Lets a tab dress the button of the choice at index.
     */
    public void dress(RadioButton button, int index) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        RadioGroup group = new RadioGroup(requireContext());
        String[] labels = labels();
        for (int i = 0; i < labels.length; i++) {
            RadioButton button = new RadioButton(requireContext());
            // The id is the choice's index.
            button.setId(i);
            button.setText(labels[i]);
            dress(button, i);
            group.addView(button);
        }
        // The stored choice is checked before the listener is attached, so restoring it neither
        // writes it back nor sets off a subclass's side effect, such as the theme tab's ad.
        group.check(prefs.getInt(key, 0));
        group.setOnCheckedChangeListener(this);
        return group;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // commit writes synchronously, so a read made straight after a click already sees the new
        // index.
        prefs.edit().putInt(key, checkedId).commit();
    }
}
