package app.keyboard.theme.ui;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Pager adapter for the three font tabs: style, size and colour, in that order by position.
 */
public class FontPagerAdapter extends b.m.b.y {

    public final ArrayList<String> titles;
    /**
     * Fragments keyed by position, held weakly so this map never keeps a fragment alive; a lookup
     * can yield null. An entry is removed in a() before the base class runs.
     */
    public final SparseArray<WeakReference<Fragment>> fragmentRefs =
            new SparseArray<>();

    public FontPagerAdapter(b.m.b.r fm, ArrayList<String> titles) {

        super(fm);
        this.titles = titles;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {

        System.out.println("destroyItem()");
        fragmentRefs.remove(position);
        super.a(container, position, object);
    }

    @Override
    public int c() {

        System.out.println("getCount()");
        // The page count comes from titles, which must have no more entries than the positions k
        // handles.
        return titles.size();
    }

    @Override
    public CharSequence d(int position) {

        System.out.println("getPageTitle()");
        return titles.get(position);
    }

    @Override
    public Object e(ViewGroup viewGroup, int position) {

        System.out.println("instantiateItem()");
        Fragment fragment = (Fragment) super.e(viewGroup, position);
        fragmentRefs.put(position, new WeakReference<Fragment>(fragment));
        return fragment;
    }

    @Override
    public Fragment k(int position) {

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
