// Stand-in for the seekbar library com.mohammedalaa.seekbar (not served here): its change listener.
package com.mohammedalaa.seekbar;

public interface OnRangeSeekBarChangeListener {
    void onProgressChanged(RangeSeekBarView seekBar, int progress, boolean fromUser);

    void onStartTrackingTouch(RangeSeekBarView seekBar);

    void onStopTrackingTouch(RangeSeekBarView seekBar);
}
