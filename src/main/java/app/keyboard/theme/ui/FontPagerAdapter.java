package app.keyboard.theme.ui;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Pager adapter for the three font tabs: style, size and colour, in that order by position.
 */
public class FontPagerAdapter extends FragmentStatePagerAdapter {

    public final ArrayList<String> titles;
    /**
     * Fragments keyed by position, held weakly so this map never keeps a fragment alive; a lookup
     * can yield null. An entry is removed in destroyItem() before the base class runs.
     */
    public final SparseArray<WeakReference<Fragment>> fragmentRefs =
            new SparseArray<>();

    public FontPagerAdapter(FragmentManager fm, ArrayList<String> titles) {

        super(fm);
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        System.out.println("destroyItem()");
        fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {

        System.out.println("getCount()");
        // The page count comes from titles, which must have no more entries than the positions
        // getItem handles.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        System.out.println("getPageTitle()");
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {

        System.out.println("instantiateItem()");
        Fragment fragment = (Fragment) super.instantiateItem(viewGroup, position);
        fragmentRefs.put(position, new WeakReference<Fragment>(fragment));
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {

        System.out.println("getItem()");
        Fragment fragment = null;
        // Any position other than 0–2 returns null.
        switch (position) {
            case 0:
                fragment = new FontStyleFragment();
                break;
            case 1:
                fragment = new TextSizeFragment();
                break;
            case 2:
                fragment = new FontColorFragment();
        }
        return fragment;
    }
}
