package app.keyboard.theme.ui;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class KeyboardPagerAdapter extends b.m.b.y {

	public ArrayList<String> titles;
	/**
	 * Weak references keyed by position. They never keep a fragment alive, so a lookup can yield
	 * null.
	 */
	public final SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<WeakReference<Fragment>>();

	public KeyboardPagerAdapter(b.m.b.r fm, ArrayList<String> titles) {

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
		// titles must have at most two entries, the positions k handles.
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
		// Records whatever fragment the base class returns for this position, replacing any
		// earlier entry.
		fragmentRefs.put(position, new WeakReference<Fragment>(fragment));
		return fragment;
	}

	@Override
	public Fragment k(int position) {

		System.out.println("getItem()");
		Fragment fragment = null;
		// Any position other than 0 or 1 returns null.
		switch (position) {
		case 0:
			fragment = new KeyboardFirstTabFragment();
			break;
		case 1:
			fragment = new KeyboardSecondTabFragment();
		}
		return fragment;
	}
}
