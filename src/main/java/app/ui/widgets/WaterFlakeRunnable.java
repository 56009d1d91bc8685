/*
 * Hands a captured item list to a WaterFlake when run, so the items can be set later, for example
 * from a posted message.
 */
package app.ui.widgets;

import com.fennolix.app.view.WaterFlake;

import java.util.List;

public class WaterFlakeRunnable implements Runnable {
    public final WaterFlake flake;
    public final List items;

    public WaterFlakeRunnable(WaterFlake flake, List items) {
        this.flake = flake;
        this.items = items;
    }

    @Override
    public void run() {
        // Passes the same list object that was given to the constructor.
        WaterFlake.setItems(flake, items);
    }
}
