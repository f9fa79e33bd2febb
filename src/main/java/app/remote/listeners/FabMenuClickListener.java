/*
 * Expands or collapses remfragr2's floating action button menu, using the fragment's menuExpanded
 * flag to decide which way each click goes and flipping it afterwards. Expanding shows a cancel
 * icon on the toggle and always reveals the first two buttons. It reveals the third and fourth
 * only when the connected device reports capabilities read from the string table. Collapsing hides
 * all four buttons and restores the add icon.
 */
package app.remote.listeners;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.strings.StringTable;

import in.dorriza.www.asianetremotecontrol.R;
import in.dorriza.www.asianetremotecontrol.remfragr2;

/**
 * Fab toggle — show/hide extra FABs based on device capabilities.
 */
public class FabMenuClickListener implements View.OnClickListener {

    public final remfragr2 fragment;
    public final FloatingActionButton fabToggle;
    public final FloatingActionButton fabOne;
    public final FloatingActionButton fabTwo;
    public final FloatingActionButton fabThree;
    public final FloatingActionButton fabFour;

    public FabMenuClickListener(remfragr2 fragment, FloatingActionButton fabToggle,
            FloatingActionButton fabOne, FloatingActionButton fabTwo,
            FloatingActionButton fabThree, FloatingActionButton fabFour) {
        this.fragment = fragment;
        this.fabToggle = fabToggle;
        this.fabOne = fabOne;
        this.fabTwo = fabTwo;
        this.fabThree = fabThree;
        this.fabFour = fabFour;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.menuExpanded) {
            fabToggle.setImageResource(R.drawable.ic_cancel);
            fabOne.setVisibility(View.VISIBLE);
            fabTwo.setVisibility(View.VISIBLE);

            // Expanding requires fragment.connectedDevice to be set, since it is queried here. If
            // the device lacks this capability, fabThree's visibility is left unchanged.
            boolean showFabThree = fragment.connectedDevice.hasCapability(StringTable.decode(506));
            if (showFabThree) {
                fabThree.setVisibility(View.VISIBLE);
            }
            boolean showFabFour = fragment.connectedDevice.hasCapability(StringTable.decode(507));
            if (showFabFour) {
                fabFour.setVisibility(View.VISIBLE);
            }
            // This check runs after the show check, so a device that has both the capability from
            // entry 507 and the one from entry 508 ends up with fabFour hidden.
            boolean hideFabFour = fragment.connectedDevice.hasCapability(StringTable.decode(508));
            if (hideFabFour) {
                fabFour.setVisibility(View.GONE);
            }
            fragment.menuExpanded = true;
        } else {
            // Hides every extra button whatever the device supports, so the next expand decides
            // their visibility again from the current capabilities.
            fabOne.setVisibility(View.GONE);
            fabTwo.setVisibility(View.GONE);
            fabThree.setVisibility(View.GONE);
            fabFour.setVisibility(View.GONE);
            fabToggle.setImageResource(R.drawable.ic_addwhite);
            fragment.menuExpanded = false;
        }
    }
}
