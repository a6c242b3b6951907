/*
 * Supplies a pager's pages, one per class in the remotes array. Each page is a RemotePage that
 * carries only its index in its arguments. When its view is built, it reads the class from that
 * same static array and starts it as an activity when its button is tapped. getCount and
 * getPageTitle read the array too, so its order sets both the tab order and the screen each page
 * opens.
 */
package app.ui.main.pager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import in.dorriza.www.mitashiremotecontrol.R;
import in.dorriza.www.mitashiremotecontrol.remfrag1;
import in.dorriza.www.mitashiremotecontrol.remfrag2;
import in.dorriza.www.mitashiremotecontrol.remfrag3;
import in.dorriza.www.mitashiremotecontrol.remfrag4;
import in.dorriza.www.mitashiremotecontrol.remfrag6;
import in.dorriza.www.mitashiremotecontrol.remfrag7;
import in.dorriza.www.mitashiremotecontrol.remfrag8;
import in.dorriza.www.mitashiremotecontrol.remfrag9;

/**
 * MainActivity's pages: one for each remote, with a button that opens the remote's screen.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The index into this array is the page position: getItem stores it and RemotePage reads it
     * back, so reordering entries changes which screen a page opens, e.g. position 4 opens
     * remfrag6.
     */
    public static final Class<?>[] remotes = {remfrag1.class, remfrag2.class, remfrag3.class, remfrag4.class,
            remfrag6.class, remfrag7.class, remfrag8.class, remfrag9.class};

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior only the visible page is resumed; the other pages stay at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Position goes into the arguments rather than a field because the fragment manager
        // recreates fragments with the no-argument constructor and keeps only their arguments.
        RemotePage page = new RemotePage();
        Bundle args = new Bundle();
        args.putInt("position", position);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return remotes.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The adapter has no Context, so the tab shows the remote's class name.
        return remotes[position].getSimpleName();
    }

    /**
     * One page: its button starts the remote at the position given in its arguments.
     */
    public static class RemotePage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_remote_page, container, false);
            // getArguments is set only when the page was made by getItem, and a position outside 0
            // to length minus one throws ArrayIndexOutOfBoundsException.
            final Class<?> remote = remotes[getArguments().getInt("position")];
            view.findViewById(R.id.open_remote).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The hosting activity serves as the Intent's context.
                    startActivity(new Intent(getActivity(), remote));
                }
            });
            return view;
        }
    }
}
