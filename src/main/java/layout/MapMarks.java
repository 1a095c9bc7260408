/*
 * Keeps one held marker, target, as the focused marker of the shared Marker instance, re-applying
 * it at a fixed tick interval and dropping the hold once the marker is gone from MapView.markers.
 * refresh releases any hold and focuses a qualifying marker instead. The static fields are reset
 * when the class loads.
 */
package layout;

import layout.main.Display2;

public final class MapMarks
{

    public static void cinitclone()
    {
        target = null;
    }

    public static void resetFields()
    {
        Marker.getInstance().primaryFocus = null;
        Marker.getInstance().focusedMarker = null;
        Marker.getInstance().secondaryFocus = null;
        Marker.getInstance().tertiaryFocus = null;
    }

    /**
     * Converts both map positions to screen positions by subtracting the camera offset, so the
     * line moves with the view.
     */
    public static void draw(Screen screen, Marker other)
    {
        screen.graphics.setColor(255, 255, 0);
        screen.graphics.drawLine(Marker.getInstance().x - MapView.cameraX, Marker.getInstance().y - MapView.cameraY, other.x - MapView.cameraX, other.y - MapView.cameraY);
    }

    // Every 15 ticks re-focuses the held target and releases it once it is no longer in the map
    public static void update()
    {
        // Runs only with a target held and not already focused, and only when tick is a multiple
        // of 15, e.g. tick 30 but not tick 31.
        if (target != null && Marker.getInstance().focusedMarker != target && Display2.tick % 15 == 0)
        {
            resetFields();
            Marker.getInstance().focusedMarker = target;
            Marker found = null;
            // Linear scan using equals; the first match ends the search.
            for (int k = 0; k < MapView.markers.size(); k++)
            {
                Marker marker = (Marker) MapView.markers.elementAt(k);
                if (marker != null && marker.equals(target))
                {
                    found = marker;
                    break;
                }
            }
            // The focus set above stays in place even when the target is absent; only the hold is
            // cleared.
            if (found == null)
            {
                InfoPanel.showMessage("\u0110\u00e3 hu\u1ef7 gi\u1eef m\u1ee5c ti\u00eau do kh\u00f4ng th\u1ea5y " + target.name + " trong map", 0);
                target = null;
            }
        }
    }

    public static void refresh()
    {
        if (target != null)
        {
            target = null;
        }
        // Each qualifying marker overwrites the focus, so the last one in list order wins. If none
        // qualify, focus is left as it was.
        for (int i = 0; i < MapView.markers.size(); i++)
        {
            Marker candidate = (Marker) MapView.markers.elementAt(i);
            if (MarkerCheck.isOther(candidate) && MarkerCheck.isAlive(candidate) && candidate.type != 14 && candidate.type != 5)
            {
                resetFields();
                Marker.getInstance().focusedMarker = candidate;
            }
        }
    }

    public static void clears()
    {
        dirty = false;
        target = null;
    }

    static
    {
        Static.regClass(68);
        cinitclone();
    }

    public static Marker target;
    public static boolean dirty;
}
