// Stand-in for the tooltip of the tooltip library the support chat bundles (its other classes
// are in src/main/java/cl/obdetro/stooltip); only its type is named, by TooltipClickListener.
package cl.obdetro.stooltip;

public class Tooltip {
}
