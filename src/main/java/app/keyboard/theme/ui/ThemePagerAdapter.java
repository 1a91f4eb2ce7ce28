/*
 * Supplies a view pager whose page count and titles come from the list given to the constructor.
 * getItem builds PrimaryTabFragment at position 0 and SecondaryTabFragment at position 1. While a
 * page is in place, a weak reference to its fragment is kept by position: instantiateItem adds it
 * and destroyItem removes it before the superclass tears the page down.
 */
package app.keyboard.theme.ui;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ThemePagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<String> titles;
    /**
     * Weak references do not keep fragments alive; an entry exists only between instantiateItem
     * and destroyItem for its position.
     */
    public final SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<>();

    public ThemePagerAdapter(FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
    }

    // Forgets the cached fragment before the page is removed.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // The count follows the titles list, while getItem returns a fragment only for positions 0
        // and 1 and null for any other position.
        return titles.size();
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new PrimaryTabFragment();
            case 1:
                return new SecondaryTabFragment();
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    // Keeps a weak reference to each fragment that is put on a page.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment frag = (Fragment) super.instantiateItem(container, position);
        fragmentRefs.put(position, new WeakReference<>(frag));
        return frag;
    }
}
