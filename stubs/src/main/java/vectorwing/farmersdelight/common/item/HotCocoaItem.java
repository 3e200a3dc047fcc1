// Stand-in for Farmer's Delight's HotCocoaItem (not the real class): a hot drink, a DrinkableItem.
package vectorwing.farmersdelight.common.item;

/**
 * Drinking removes no harmful effect here, unlike Farmer's Delight's hot cocoa.
 */
public class HotCocoaItem extends DrinkableItem {
    public HotCocoaItem(Properties properties) {
        super(properties, true);
    }
}
