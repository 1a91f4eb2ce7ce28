/*
 * Supplies the pages of a two-tab keyboard settings pager. Tab titles come from the titles list
 * passed in, and getItem builds the fragment for position 0 or 1. instantiateItem records each
 * fragment the base class returns in fragmentRefs by position. destroyItem drops that entry before
 * the base class removes the page, so a lookup only finds pages the pager currently holds.
 */
package app.keyboard.theme.ui;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class KeyboardPagerAdapter extends FragmentStatePagerAdapter {

	public ArrayList<String> titles;
	/**
	 * Weak references, so this map never keeps a fragment alive; a lookup can return null.
	 */
	public final SparseArray<WeakReference<Fragment>> fragmentRefs = new SparseArray<WeakReference<Fragment>>();

	public KeyboardPagerAdapter(FragmentManager fm, ArrayList<String> titles) {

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
		// titles must have at most two entries, the positions getItem handles.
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
		// Stores whichever fragment the base class returns, whether restored or newly built by
		// getItem.
		fragmentRefs.put(position, new WeakReference<Fragment>(fragment));
		return fragment;
	}

	@Override
	public Fragment getItem(int position) {

		System.out.println("getItem()");
		Fragment fragment = null;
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
