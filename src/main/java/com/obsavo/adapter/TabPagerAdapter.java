/*
 * Fragment pager adapter backed by a fragment list and a parallel title list. The page count
 * follows the fragment list only. Each title may be a String, returned as is, or a Drawable, which
 * is shown as an image in place of text.
 */
package com.obsavo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<Fragment> fragments;
    private final ArrayList<Object> titles;

    public TabPagerAdapter(Context context, FragmentManager fragmentManager, List<Fragment> fragmentList, ArrayList<Object> tabTitles) {
        super(fragmentManager);
        this.context = context;
        fragments = fragmentList;
        titles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title list gives "" for every page. Otherwise titles needs an entry at each
        // position. A title that is neither String nor Drawable also yields "".
        if (!titles.isEmpty()) {
            Object title = titles.get(position);
            if (title instanceof String) {
                return (String) title;
            } else if (title instanceof Drawable) {
                Drawable drawable = (Drawable) title;
                // The bounds are half the intrinsic size; for example, a 48x48 drawable is drawn
                // at 24x24. This changes the shared drawable on every call.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
                // The single space is a placeholder character that the ImageSpan covers over the
                // range 0 to 1.
                SpannableString spannableString = new SpannableString(" ");
                spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            }
        }
        return "";
    }
}
