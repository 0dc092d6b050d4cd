/*
 * Backs a ViewPager with a caller-owned list of fragments and an optional list of tab titles, one
 * page per fragment in list order; getItemPosition forces every page to be rebuilt on each
 * notifyDataSetChanged.
 */
package app.banner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import app.base.network.BaseFragment;

import java.util.ArrayList;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {
    /**
     * Held by reference, not copied, so the caller changes page order or count through this same
     * list and then calls notifyDataSetChanged.
     */
    public ArrayList<BaseFragment> fragments;
    public ArrayList<String> titles;

    public FragmentTabAdapter(ArrayList<BaseFragment> fragments, FragmentManager fm, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {//获取条目数
        return fragments.size();//不能为null
    }

    @Override
    public Fragment getItem(int position) {//设置每个条目显示的内容
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {//设置每个指示器显示的文字
        // A null titles list gives every tab an empty title; a non-null list needs at least
        // getCount() entries, or get throws IndexOutOfBoundsException.
        if (titles == null) {
            return "";
        }
        return titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {//当执行viewpager.notifyDataSetChanged()方法时，会重新获取所有的缓存页的数据
        return POSITION_NONE;//因此执行了notifyDataSetChanged方法后，直接运行到这里，
        //而这里每次都是遍历所有的页面固定返回POSITION_NONE的状态，
        // 也就是说每次notifyDataSetChanged方法后，所有的页面按照当前的fragments的顺序重新生成，刷新所有页面的内容
    }
}
