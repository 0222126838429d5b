/*
 * One-method callback that receives a View together with its Tooltip when a tooltip is clicked.
 */
package cl.obdetro.stooltip;

import android.view.View;

public interface TooltipClickListener {
    void onTooltipClick(View view, Tooltip tooltip);
}
