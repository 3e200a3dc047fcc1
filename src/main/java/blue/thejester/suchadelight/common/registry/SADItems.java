/*
 * Declares the mod's items as RegistryObject fields in one Forge DeferredRegister, ITEMS. Static
 * fields initialize top to bottom when the class is first used, and each calls ITEMS.register with
 * a name and a supplier. Forge runs those suppliers later, when the item registry event fires, so
 * the SADBlocks lookups with get() inside them happen at that point and not at class load. A few
 * Properties factories set shared settings for whole groups of items: edibleSimple, simple,
 * bowlFood, drinkItem and edibleShovel. FoodValues provides the FoodProperties, and SADBlocks
 * provides the blocks that the block items place.
 */
package blue.thejester.suchadelight.common.registry;

import blue.thejester.suchadelight.SuchADelight;
import blue.thejester.suchadelight.common.items.MunchableShovelItem;
import blue.thejester.suchadelight.common.items.drinks.GenericEffectTea;
import blue.thejester.suchadelight.data.FoodValues;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PlaceOnWaterBlockItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.common.item.ConsumableItem;
import vectorwing.farmersdelight.common.item.DrinkableItem;
import vectorwing.farmersdelight.common.item.HotCocoaItem;

/**
 * Holds only static members, so the first use of the class runs every ITEMS.register call below in
 * the order written. Each RegistryObject field stays empty until Forge has run its supplier.
 */
public class SADItems {

    
    /**
     * ITEMS must stay above every field that registers through it, because Java runs static
     * initializers in textual order and an earlier field would see ITEMS as null. The namespace is
     * the literal "suchadelight", and every name registered below must be unique within it.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "suchadelight");

    // Food builders

    protected static Item.Properties edibleSimple(FoodProperties food){
        // Returns a new Properties on each call, passing the given FoodProperties to m_41489_ and
        // SuchADelight.CREATIVE_TAB to m_41491_. Because nothing is shared, a caller can chain
        // further setters onto the result, as the mystic jams do, without changing any other item.
        return new Item.Properties().m_41489_(food).m_41491_(SuchADelight.CREATIVE_TAB);
    }

    /**
     * Works like edibleSimple but attaches no food. Seeds, ingredients and block items use it, and
     * the full block foods chain m_41487_(1) onto the result.
     */
    protected static Item.Properties simple(){
        return new Item.Properties().m_41491_(SuchADelight.CREATIVE_TAB);
    }

    public static Item.Properties bowlFood(FoodProperties food) {

        // Builds on the same settings as edibleSimple, then adds m_41495_(Items.f_42399_) and
        // m_41487_(16). Most ConsumableItem entries below use it; PINEAPPLE_CURRY_RICE_SERVING
        // uses edibleSimple instead.
        return new Item.Properties().m_41489_(food).m_41495_(Items.f_42399_).m_41487_(16).m_41491_(SuchADelight.CREATIVE_TAB);
    }

    public static Item.Properties drinkItem() {
        // Carries no food, unlike bowlFood. Callers that need food chain m_41489_ onto the result,
        // as the mystic wines and PINA_COLADA do. It passes Items.f_42590_ to m_41495_ where
        // bowlFood passes Items.f_42399_, and it uses the same 16 for m_41487_.
        return new Item.Properties().m_41495_(Items.f_42590_).m_41487_(16).m_41491_(SuchADelight.CREATIVE_TAB);
    }

    // Block Items

    private static RegistryObject<Item> registerBlockItem(RegistryObject<Block> block) {
        // getId() is read eagerly while the calling field initializes, so the item takes its name
        // from the block's id through m_135815_. Renaming the block therefore renames its item
        // too. block.get() sits inside the supplier, so the Block object is looked up only when
        // Forge builds the item.
        return ITEMS.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(SuchADelight.CREATIVE_TAB)));
    }

    /**
     * The keg item is a plain BlockItem whose only setting is the creative tab.
     */
    public static final RegistryObject<Item> KEG = registerBlockItem(SADBlocks.KEG);

    // true items

    public static final RegistryObject<Item> BEANS = ITEMS.register("beans", () -> new ItemNameBlockItem(SADBlocks.BEAN_VINE.get(), edibleSimple(FoodValues.BEANS)));

    /**
     * Cinnamon is built from simple(), so it carries no food, unlike the crop items around it.
     */
    public static final RegistryObject<Item> CINNAMON = ITEMS.register("cinnamon", () -> new Item(simple()));

    /**
     * Corn, cucumber, eggplant, pepper and pineapple are plain Items. Each has its own FoodValues
     * entry and places no block.
     */
    public static final RegistryObject<Item> CORN = ITEMS.register("corn", () -> new Item(edibleSimple(FoodValues.CORN)));

    public static final RegistryObject<Item> CUCUMBER = ITEMS.register("cucumber", () -> new Item(edibleSimple(FoodValues.CUCUMBER)));

    public static final RegistryObject<Item> EGGPLANT = ITEMS.register("eggplant", () -> new Item(edibleSimple(FoodValues.EGGPLANT)));

    /**
     * Olives, like beans and peanut, are ItemNameBlockItems, so one item is both food (through
     * edibleSimple) and the way to place its vine or crop block.
     */
    public static final RegistryObject<Item> OLIVES = ITEMS.register("olives", () -> new ItemNameBlockItem(SADBlocks.OLIVE_VINE.get(), edibleSimple(FoodValues.OLIVES)));

    public static final RegistryObject<Item> PEANUT = ITEMS.register("peanut", () -> new ItemNameBlockItem(SADBlocks.PEANUT_CROP.get(), edibleSimple(FoodValues.PEANUT)));

    public static final RegistryObject<Item> PEPPER = ITEMS.register("pepper", () -> new Item(edibleSimple(FoodValues.PEPPER)));

    public static final RegistryObject<Item> PINEAPPLE = ITEMS.register("pineapple", () -> new Item(edibleSimple(FoodValues.PINEAPPLE)));

    /**
     * Tea leaves place the tea shrub, but because they are built from simple() they are not
     * edible.
     */
    public static final RegistryObject<Item> TEA_LEAVES = ITEMS.register("tea_leaves", () -> new ItemNameBlockItem(SADBlocks.TEA_SHRUB.get(), simple()));

    /**
     * The five colored mystic fruits share FoodValues.MYSTIC_FRUIT and differ only in registry
     * name, so changing that one entry changes all five.
     */
    public static final RegistryObject<Item> MYSTIC_FRUIT_BLUE = ITEMS.register("mystic_fruit_blue", () -> new Item(edibleSimple(FoodValues.MYSTIC_FRUIT)));
    public static final RegistryObject<Item> MYSTIC_FRUIT_BLACK = ITEMS.register("mystic_fruit_black", () -> new Item(edibleSimple(FoodValues.MYSTIC_FRUIT)));
    public static final RegistryObject<Item> MYSTIC_FRUIT_RED = ITEMS.register("mystic_fruit_red", () -> new Item(edibleSimple(FoodValues.MYSTIC_FRUIT)));
    public static final RegistryObject<Item> MYSTIC_FRUIT_WHITE = ITEMS.register("mystic_fruit_white", () -> new Item(edibleSimple(FoodValues.MYSTIC_FRUIT)));
    public static final RegistryObject<Item> MYSTIC_FRUIT_GOLD = ITEMS.register("mystic_fruit_gold", () -> new Item(edibleSimple(FoodValues.MYSTIC_FRUIT)));

    // Crates

    public static final RegistryObject<Item> EGGPLANT_CRATE = registerBlockItem(SADBlocks.EGGPLANT_CRATE);
    /**
     * Crates go through registerBlockItem, so each crate item is named after its block's id and
     * has no settings beyond the creative tab.
     */
    public static final RegistryObject<Item> CORN_CRATE = registerBlockItem(SADBlocks.CORN_CRATE);
    public static final RegistryObject<Item> PEPPER_CRATE = registerBlockItem(SADBlocks.PEPPER_CRATE);
    public static final RegistryObject<Item> CUCUMBER_CRATE = registerBlockItem(SADBlocks.CUCUMBER_CRATE);
    public static final RegistryObject<Item> PINEAPPLE_CRATE = registerBlockItem(SADBlocks.PINEAPPLE_CRATE);

    //  Cask

    public static final RegistryObject<Item> OLIVES_CASK = registerBlockItem(SADBlocks.OLIVES_CASK);

    /**
     * There is one mystic cask item per fruit color, each named after its SADBlocks cask through
     * registerBlockItem.
     */
    public static final RegistryObject<Item> MYSTIC_CASK_BLUE = registerBlockItem(SADBlocks.MYSTIC_CASK_BLUE);
    public static final RegistryObject<Item> MYSTIC_CASK_BLACK = registerBlockItem(SADBlocks.MYSTIC_CASK_BLACK);
    public static final RegistryObject<Item> MYSTIC_CASK_WHITE = registerBlockItem(SADBlocks.MYSTIC_CASK_WHITE);
    public static final RegistryObject<Item> MYSTIC_CASK_RED = registerBlockItem(SADBlocks.MYSTIC_CASK_RED);
    public static final RegistryObject<Item> MYSTIC_CASK_GOLD = registerBlockItem(SADBlocks.MYSTIC_CASK_GOLD);

    
    /**
     * Sack block items follow the same registerBlockItem naming pattern as the crates and casks.
     */
    public static final RegistryObject<Item> BEANS_SACK = registerBlockItem(SADBlocks.BEANS_SACK);

    public static final RegistryObject<Item> CINNAMON_SACK = registerBlockItem(SADBlocks.CINNAMON_SACK);

    public static final RegistryObject<Item> TEA_SACK = registerBlockItem(SADBlocks.TEA_SACK);

    public static final RegistryObject<Item> PEANUT_SACK = registerBlockItem(SADBlocks.PEANUT_SACK);

    /**
     * The wild plants get ordinary BlockItems through registerBlockItem; the wild pineapple just
     * below is the exception.
     */
    public static final RegistryObject<Item> WILD_EGGPLANT = registerBlockItem(SADBlocks.WILD_EGGPLANT);
    public static final RegistryObject<Item> WILD_CUCUMBER = registerBlockItem(SADBlocks.WILD_CUCUMBER);
    public static final RegistryObject<Item> WILD_PEPPERS = registerBlockItem(SADBlocks.WILD_PEPPERS);
    public static final RegistryObject<Item> WILD_PEANUT = registerBlockItem(SADBlocks.WILD_PEANUT);

    /**
     * Repeats registerBlockItem's naming inline because it needs a PlaceOnWaterBlockItem instead
     * of a plain BlockItem. The name again comes from the block's id through m_135815_.
     */
    public static final RegistryObject<Item> WILD_PINEAPPLE = ITEMS.register(SADBlocks.WILD_PINEAPPLE.getId().m_135815_(), () -> new PlaceOnWaterBlockItem(SADBlocks.WILD_PINEAPPLE.get(), new Item.Properties().m_41491_(SuchADelight.CREATIVE_TAB)));

    /**
     * Seed items are ItemNameBlockItems built from simple(), so none of them is edible. Eggplant
     * seeds and corn kernels place the _BOTTOM crop blocks, and cucumber seeds place
     * BABY_CUCUMBER_VINE.
     */
    public static final RegistryObject<Item> EGGPLANT_SEEDS = ITEMS.register("eggplant_seeds", () -> new ItemNameBlockItem(SADBlocks.EGGPLANT_CROP_BOTTOM.get(), simple()));

    public static final RegistryObject<Item> CUCUMBER_SEEDS = ITEMS.register("cucumber_seeds", () -> new ItemNameBlockItem(SADBlocks.BABY_CUCUMBER_VINE.get(), simple()));

    public static final RegistryObject<Item> CORN_KERNELS = ITEMS.register("corn_kernels", () -> new ItemNameBlockItem(SADBlocks.CORN_CROP_BOTTOM.get(), simple()));

    public static final RegistryObject<Item> PEPPER_SEEDS = ITEMS.register("pepper_seeds", () -> new ItemNameBlockItem(SADBlocks.PEPPER_CROP.get(), simple()));

    public static final RegistryObject<Item> PINEAPPLE_HUSK = ITEMS.register("pineapple_husk", () -> new ItemNameBlockItem(SADBlocks.PINEAPPLE_SHRUB.get(), simple()));

    /**
     * ANCIENT_SEED is registered under the name "mystic_seed", so its field name and registry name
     * differ, and any lookup by name must use mystic_seed. It places the uncolored MYSTIC_FRUIT
     * block, while each colored seed below places the block of its own color.
     */
    public static final RegistryObject<Item> ANCIENT_SEED = ITEMS.register("mystic_seed", () -> new ItemNameBlockItem(SADBlocks.MYSTIC_FRUIT.get(), simple()));
    public static final RegistryObject<Item> MYSTIC_SEED_BLACK = ITEMS.register("mystic_seed_black", () -> new ItemNameBlockItem(SADBlocks.MYSTIC_FRUIT_BLACK.get(), simple()));
    public static final RegistryObject<Item> MYSTIC_SEED_BLUE = ITEMS.register("mystic_seed_blue", () -> new ItemNameBlockItem(SADBlocks.MYSTIC_FRUIT_BLUE.get(), simple()));
    public static final RegistryObject<Item> MYSTIC_SEED_RED = ITEMS.register("mystic_seed_red", () -> new ItemNameBlockItem(SADBlocks.MYSTIC_FRUIT_RED.get(), simple()));
    public static final RegistryObject<Item> MYSTIC_SEED_GOLD = ITEMS.register("mystic_seed_gold", () -> new ItemNameBlockItem(SADBlocks.MYSTIC_FRUIT_GOLD.get(), simple()));
    public static final RegistryObject<Item> MYSTIC_SEED_WHITE = ITEMS.register("mystic_seed_white", () -> new ItemNameBlockItem(SADBlocks.MYSTIC_FRUIT_WHITE.get(), simple()));

    /**
     * The cinnamon tree and wood blocks each get a registerBlockItem item named after the block.
     */
    public static final RegistryObject<Item> CINNAMON_LOG = registerBlockItem(SADBlocks.CINNAMON_LOG);
    public static final RegistryObject<Item> STRIPPED_CINNAMON_LOG = registerBlockItem(SADBlocks.STRIPPED_CINNAMON_LOG);
    public static final RegistryObject<Item> CINNAMON_WOOD = registerBlockItem(SADBlocks.CINNAMON_WOOD);
    public static final RegistryObject<Item> STRIPPED_CINNAMON_WOOD = registerBlockItem(SADBlocks.STRIPPED_CINNAMON_WOOD);
    public static final RegistryObject<Item> CINNAMON_LEAVES = registerBlockItem(SADBlocks.CINNAMON_LEAVES);
    public static final RegistryObject<Item> CINNAMON_SAPLING = registerBlockItem(SADBlocks.CINNAMON_SAPLING);
    public static final RegistryObject<Item> CINNAMON_LADDER = registerBlockItem(SADBlocks.CINNAMON_LADDER);

    /**
     * The cinnamon building blocks (planks, door, trapdoor, pressure plate, button) follow the
     * same pattern.
     */
    public static final RegistryObject<Item> CINNAMON_PLANKS = registerBlockItem(SADBlocks.CINNAMON_PLANKS);
    public static final RegistryObject<Item> CINNAMON_DOOR = registerBlockItem(SADBlocks.CINNAMON_DOOR);
    public static final RegistryObject<Item> CINNAMON_TRAPDOOR = registerBlockItem(SADBlocks.CINNAMON_TRAPDOOR);
    public static final RegistryObject<Item> CINNAMON_PRESSURE_PLATE = registerBlockItem(SADBlocks.CINNAMON_PRESSURE_PLATE);
    public static final RegistryObject<Item> CINNAMON_BUTTON = registerBlockItem(SADBlocks.CINNAMON_BUTTON);

    /**
     * LAVA_PAD is registered under SADBlocks.LAVA_LILY's id and not under "lava_pad". Like
     * WILD_PINEAPPLE, it uses PlaceOnWaterBlockItem.
     */
    public static final RegistryObject<Item> LAVA_PAD = ITEMS.register(SADBlocks.LAVA_LILY.getId().m_135815_(), () -> new PlaceOnWaterBlockItem(SADBlocks.LAVA_LILY.get(), new Item.Properties().m_41491_(SuchADelight.CREATIVE_TAB)));
    /**
     * Each supplier calls edibleShovel() on its own, so every color gets a separate
     * MunchableShovelItem. All five share the same numbers, tier and FoodValues.EDIBLE_SHOVEL and
     * differ only in name.
     */
    public static final RegistryObject<Item> EDIBLE_SHOVEL_BLUE = ITEMS.register("edible_shovel_blue", () -> edibleShovel());
    public static final RegistryObject<Item> EDIBLE_SHOVEL_BLACK = ITEMS.register("edible_shovel_black", () -> edibleShovel());
    public static final RegistryObject<Item> EDIBLE_SHOVEL_GOLD = ITEMS.register("edible_shovel_gold", () -> edibleShovel());
    public static final RegistryObject<Item> EDIBLE_SHOVEL_RED = ITEMS.register("edible_shovel_red", () -> edibleShovel());
    public static final RegistryObject<Item> EDIBLE_SHOVEL_WHITE = ITEMS.register("edible_shovel_white", () -> edibleShovel());


    // cooking ingredients
    public static final RegistryObject<Item> PINEAPPLE_SLICES = ITEMS.register("pineapple_slices", () -> new Item(edibleSimple(FoodValues.PINEAPPLE_SLICES)));

    /**
     * Chopped cucumber, like pineapple slices, is a plain edible ingredient with its own
     * FoodValues entry.
     */
    public static final RegistryObject<Item> CHOPPED_CUCUMBER = ITEMS.register("chopped_cucumber", () -> new Item(edibleSimple(FoodValues.CHOPPED_CUCUMBER)));

    // Full block foods
    public static final RegistryObject<Item> FRIED_CHICKEN_DINNER_BLOCK = ITEMS.register("fried_chicken_dinner", () -> new BlockItem(SADBlocks.FRIED_CHICKEN_DINNER_BLOCK.get(), simple().m_41487_(1)));

    /**
     * The full block foods are BlockItems that place the large dishes, built from simple() with
     * m_41487_(1) chained on. Since simple() returns a new Properties each time, that 1 applies
     * only to the item being built.
     */
    public static final RegistryObject<Item> ENCHILADAS_BLOCK = ITEMS.register("enchiladas", () -> new BlockItem(SADBlocks.ENCHILADAS_BLOCK.get(), simple().m_41487_(1)));

    public static final RegistryObject<Item> PINEAPPLE_CURRY_RICE_BLOCK = ITEMS.register("pineapple_curry_rice", () -> new BlockItem(SADBlocks.PINEAPPLE_CURRY_RICE_BLOCK.get(), simple().m_41487_(1)));
    
    public static final RegistryObject<Item> PIZZA_TOWER_BLOCK = ITEMS.register("pizza_tower", () -> new BlockItem(SADBlocks.PIZZA_TOWER_BLOCK.get(), simple().m_41487_(1)));
    
    public static final RegistryObject<Item> SALMON_EN_CROUTE_BLOCK = ITEMS.register("salmon_en_croute", () -> new BlockItem(SADBlocks.SALMON_EN_CROUTE_BLOCK.get(), simple().m_41487_(1)));
    
    /**
     * The platter is the placed block. SCHOOL_LUNCH, further down, is a separate bowl
     * ConsumableItem.
     */
    public static final RegistryObject<Item> SCHOOL_LUNCH_PLATTER_BLOCK = ITEMS.register("school_lunch_platter", () -> new BlockItem(SADBlocks.SCHOOL_LUNCH_PLATTER_BLOCK.get(), simple().m_41487_(1)));


    // slices
    public static final RegistryObject<Item> BLUE_CHEESE_SLICE = ITEMS.register("blue_cheese_slice", () -> new Item(edibleSimple(FoodValues.BLUE_CHEESE_SLICE)));

    /**
     * Pie and cake slices are plain Items with their own FoodValues entries, separate from the
     * BlockItems that place the whole pie and cake.
     */
    public static final RegistryObject<Item> SLICE_OF_BUTTERSCOTCH_PIE = ITEMS.register("butterscotch_pie_slice", () -> new Item(edibleSimple(FoodValues.SLICE_OF_BUTTERSCOTCH_PIE)));

    public static final RegistryObject<Item> SLICE_OF_UPSIDE_DOWN_CAKE = ITEMS.register("upside_down_cake_slice", () -> new Item(edibleSimple(FoodValues.SLICE_OF_UPSIDE_DOWN_CAKE)));

    public static final RegistryObject<Item> CHEESE_SLICE = ITEMS.register("cheese_slice", () -> new Item(edibleSimple(FoodValues.CHEESE_SLICE)));

    /**
     * Each cheese slice has its own FoodValues entry and is a separate item from the cheese wheel
     * BlockItems further down.
     */
    public static final RegistryObject<Item> CHORAL_CHEESE_SLICE = ITEMS.register("choral_cheese_slice", () -> new Item(edibleSimple(FoodValues.CHORAL_CHEESE_SLICE)));

    public static final RegistryObject<Item> CRIMSON_CHEESE_SLICE = ITEMS.register("crimson_cheese_slice", () -> new Item(edibleSimple(FoodValues.CRIMSON_CHEESE_SLICE)));

    public static final RegistryObject<Item> PIZZA_SLICE = ITEMS.register("pizza_slice", () -> new Item(edibleSimple(FoodValues.PIZZA_SLICE)));

    /**
     * Salami slices have their own FoodValues entry, separate from SALAMI.
     */
    public static final RegistryObject<Item> SALAMI_SLICES = ITEMS.register("salami_slices", () -> new Item(edibleSimple(FoodValues.SALAMI_SLICES)));


    // Bowl items
    public static final RegistryObject<Item> KIMCHI = ITEMS.register("kimchi", () -> new ConsumableItem(bowlFood(FoodValues.KIMCHI)));
    
    /**
     * Both pickled bowls use the one-argument ConsumableItem constructor with bowlFood, while many
     * later dishes also pass true.
     */
    public static final RegistryObject<Item> PICKLED_CORN = ITEMS.register("pickled_corn", () -> new ConsumableItem(bowlFood(FoodValues.PICKLED_CORN)));

    // Drinks

    public static final RegistryObject<Item> MYSTIC_JAM_GOLD = ITEMS.register("mystic_jam_gold", () -> new Item(edibleSimple(FoodValues.MYSTIC_JAM).m_41495_(Items.f_42590_)));
    /**
     * Each color has a jam and a wine. A jam is a plain Item that chains m_41495_(Items.f_42590_)
     * onto edibleSimple, which gives it the same value drinkItem uses but not its m_41487_(16). A
     * wine is a DrinkableItem built from drinkItem() plus FoodValues.MYSTIC_WINE. All five jams
     * share MYSTIC_JAM, and all five wines share MYSTIC_WINE.
     */
    public static final RegistryObject<Item> MYSTIC_WINE_GOLD = ITEMS.register("mystic_wine_gold", () -> new DrinkableItem(drinkItem().m_41489_(FoodValues.MYSTIC_WINE), true));

    public static final RegistryObject<Item> MYSTIC_JAM_BLUE = ITEMS.register("mystic_jam_blue", () -> new Item(edibleSimple(FoodValues.MYSTIC_JAM).m_41495_(Items.f_42590_)));
    public static final RegistryObject<Item> MYSTIC_WINE_BLUE = ITEMS.register("mystic_wine_blue", () -> new DrinkableItem(drinkItem().m_41489_(FoodValues.MYSTIC_WINE), true));

    public static final RegistryObject<Item> MYSTIC_JAM_BLACK = ITEMS.register("mystic_jam_black", () -> new Item(edibleSimple(FoodValues.MYSTIC_JAM).m_41495_(Items.f_42590_)));
    public static final RegistryObject<Item> MYSTIC_WINE_BLACK = ITEMS.register("mystic_wine_black", () -> new DrinkableItem(drinkItem().m_41489_(FoodValues.MYSTIC_WINE), true));

    public static final RegistryObject<Item> MYSTIC_JAM_RED = ITEMS.register("mystic_jam_red", () -> new Item(edibleSimple(FoodValues.MYSTIC_JAM).m_41495_(Items.f_42590_)));
    public static final RegistryObject<Item> MYSTIC_WINE_RED = ITEMS.register("mystic_wine_red", () -> new DrinkableItem(drinkItem().m_41489_(FoodValues.MYSTIC_WINE), true));

    public static final RegistryObject<Item> MYSTIC_JAM_WHITE = ITEMS.register("mystic_jam_white", () -> new Item(edibleSimple(FoodValues.MYSTIC_JAM).m_41495_(Items.f_42590_)));
    public static final RegistryObject<Item> MYSTIC_WINE_WHITE = ITEMS.register("mystic_wine_white", () -> new DrinkableItem(drinkItem().m_41489_(FoodValues.MYSTIC_WINE), true));

    /**
     * Built like the mystic wines: drinkItem() plus its own FoodProperties, with true as the
     * DrinkableItem flag.
     */
    public static final RegistryObject<Item> PINA_COLADA = ITEMS.register("pina_colada", () -> new DrinkableItem(drinkItem().m_41489_(FoodValues.PINA_COLADA), true));

    /**
     * Black tea uses HotCocoaItem with drinkItem() properties, not GenericEffectTea, so no effect
     * supplier is given here.
     */
    public static final RegistryObject<Item> BLACK_TEA = ITEMS.register("black_tea", () -> new HotCocoaItem(drinkItem()));
    /**
     * GenericEffectTea receives a lambda that builds a new MobEffectInstance on every call, as
     * (effect, duration in ticks, amplifier). Coffee's 200 ticks is 10 seconds at 20 ticks per
     * second, and amplifier 2 is the effect's third level.
     */
    public static final RegistryObject<Item> COFFEE = ITEMS.register("coffee", () -> new GenericEffectTea(drinkItem(), () ->  new MobEffectInstance(MobEffects.f_19596_, 200, 2)));
    /**
     * 600 ticks is 30 seconds at amplifier 0, the first level. The gilded and sunshine teas use
     * the same timing with other effects.
     */
    public static final RegistryObject<Item> CRIMSON_TEA = ITEMS.register("crimson_tea", () -> new GenericEffectTea(drinkItem(), () ->  new MobEffectInstance(MobEffects.f_19607_, 600, 0)));
    public static final RegistryObject<Item> GILDED_TEA = ITEMS.register("gilded_tea", () -> new GenericEffectTea(drinkItem(), () ->  new MobEffectInstance(MobEffects.f_19611_, 600, 0)));
    /**
     * 200 ticks is 10 seconds at the first level.
     */
    public static final RegistryObject<Item> HONEY_TEA = ITEMS.register("honey_tea", () -> new GenericEffectTea(drinkItem(), () ->  new MobEffectInstance(MobEffects.f_19605_, 200, 0)));
    /**
     * Salt tea and tea of the sea use the same effect, f_19621_. Salt tea gives 1200 ticks (60
     * seconds) at amplifier 0, and tea of the sea gives 2400 ticks (2 minutes) at amplifier 1.
     */
    public static final RegistryObject<Item> SALT_TEA = ITEMS.register("salt_tea", () -> new GenericEffectTea(drinkItem(), () ->  new MobEffectInstance(MobEffects.f_19621_, 1200, 0)));
    /**
     * 400 ticks is 20 seconds at the first level.
     */
    public static final RegistryObject<Item> SPICED_TEA = ITEMS.register("spiced_tea", () -> new GenericEffectTea(drinkItem(), () ->  new MobEffectInstance(MobEffects.f_19600_, 400, 0)));
    public static final RegistryObject<Item> SUNSHINE_TEA = ITEMS.register("sunshine_tea", () -> new GenericEffectTea(drinkItem(), () ->  new MobEffectInstance(MobEffects.f_19598_, 600, 0)));
    public static final RegistryObject<Item> TEA_OF_THE_SEA = ITEMS.register("tea_of_the_sea", () -> new GenericEffectTea(drinkItem(), () ->  new MobEffectInstance(MobEffects.f_19621_, 2400, 1)));

    // unique Foods
    public static final RegistryObject<Item> CORNED_BEEF = ITEMS.register("corned_beef", () -> new Item(edibleSimple(FoodValues.CORNED_BEEF)));
    /**
     * Plain edible Items, each with its own FoodValues entry.
     */
    public static final RegistryObject<Item> KIPPERS = ITEMS.register("kippers", () -> new Item(edibleSimple(FoodValues.KIPPERS)));
    public static final RegistryObject<Item> SALAMI = ITEMS.register("salami", () -> new Item(edibleSimple(FoodValues.SALAMI)));
    public static final RegistryObject<Item> CENTURY_EGG = ITEMS.register("century_egg", () -> new Item(edibleSimple(FoodValues.CENTURY_EGG)));

    // craftable Cheese Wheels

    public static final RegistryObject<Item> BLUE_CHEESE_WHEEL = ITEMS.register("blue_cheese_wheel", () -> new BlockItem(SADBlocks.BLUE_CHEESE_WHEEL.get(), simple()));
    /**
     * Cheese wheels are BlockItems built from simple() with no m_41487_ call, unlike the full
     * block foods above.
     */
    public static final RegistryObject<Item> CHEESE_WHEEL = ITEMS.register("cheese_wheel", () -> new BlockItem(SADBlocks.CHEESE_WHEEL.get(), simple()));
    public static final RegistryObject<Item> CHORAL_CHEESE_WHEEL = ITEMS.register("choral_cheese_wheel", () -> new BlockItem(SADBlocks.CHORAL_CHEESE_WHEEL.get(), simple()));
    public static final RegistryObject<Item> CRIMSON_CHEESE_WHEEL = ITEMS.register("crimson_cheese_wheel", () -> new BlockItem(SADBlocks.CRIMSON_CHEESE_WHEEL.get(), simple()));

    // pickle items
    public static final RegistryObject<Item> PICKLED_BEETS = ITEMS.register("pickled_beets", () -> new Item(edibleSimple(FoodValues.PICKLED_BEETS)));
    /**
     * The pickles are plain edible Items; sauerkraut, just below, is a bowl ConsumableItem
     * instead.
     */
    public static final RegistryObject<Item> PICKLED_PEPPERS = ITEMS.register("pickled_peppers", () -> new Item(edibleSimple(FoodValues.PICKLED_PEPPERS)));
    public static final RegistryObject<Item> PICKLES = ITEMS.register("pickles", () -> new Item(edibleSimple(FoodValues.PICKLES)));
    /**
     * Uses bowlFood and the one-argument ConsumableItem constructor.
     */
    public static final RegistryObject<Item> SAUERKRAUT = ITEMS.register("sauerkraut", () -> new ConsumableItem(bowlFood(FoodValues.SAUERKRAUT)));

    // more unique things
    public static final RegistryObject<Item> NATTO = ITEMS.register("natto", () -> new ConsumableItem(bowlFood(FoodValues.NATTO)));




    /**
     * These bowl dishes all use bowlFood but split by constructor. APPLESAUCE, CHILI and the
     * others that pass true use the two-argument ConsumableItem form, while BAKED_APPLES,
     * BAKED_BEANS, CORN_PUDDING, MAYONNAISE and PEANUT_BUTTER use the one-argument form.
     */
    public static final RegistryObject<Item> APPLESAUCE = ITEMS.register("applesauce", () -> new ConsumableItem(bowlFood(FoodValues.APPLESAUCE), true));
    public static final RegistryObject<Item> BAKED_APPLES = ITEMS.register("baked_apples", () -> new ConsumableItem(bowlFood(FoodValues.BAKED_APPLES)));
    public static final RegistryObject<Item> BAKED_BEANS = ITEMS.register("baked_beans", () -> new ConsumableItem(bowlFood(FoodValues.BAKED_BEANS)));
    public static final RegistryObject<Item> CHILI = ITEMS.register("chili", () -> new ConsumableItem(bowlFood(FoodValues.CHILI), true));
    public static final RegistryObject<Item> CORN_CHOWDER = ITEMS.register("corn_chowder", () -> new ConsumableItem(bowlFood(FoodValues.CORN_CHOWDER), true));
    public static final RegistryObject<Item> CORN_PUDDING = ITEMS.register("corn_pudding", () -> new ConsumableItem(bowlFood(FoodValues.CORN_PUDDING)));
    public static final RegistryObject<Item> EGGPLANT_BOLOGNESE = ITEMS.register("eggplant_bolognese", () -> new ConsumableItem(bowlFood(FoodValues.EGGPLANT_BOLOGNESE), true));
    public static final RegistryObject<Item> EGGPLANT_PARMESAN = ITEMS.register("eggplant_parmesan", () -> new ConsumableItem(bowlFood(FoodValues.EGGPLANT_PARMESAN), true));
    public static final RegistryObject<Item> MAYONNAISE = ITEMS.register("mayonnaise", () -> new ConsumableItem(bowlFood(FoodValues.MAYONNAISE)));
    public static final RegistryObject<Item> MINESTRONE_SOUP = ITEMS.register("minestrone_soup", () -> new ConsumableItem(bowlFood(FoodValues.MINESTRONE_SOUP), true));
    public static final RegistryObject<Item> PEANUT_BUTTER = ITEMS.register("peanut_butter", () -> new ConsumableItem(bowlFood(FoodValues.PEANUT_BUTTER)));
    public static final RegistryObject<Item> PEPPER_STEAK = ITEMS.register("pepper_steak", () -> new ConsumableItem(bowlFood(FoodValues.PEPPER_STEAK), true));
    public static final RegistryObject<Item> PUMPKIN_BEAN_SOUP = ITEMS.register("pumpkin_bean_soup", () -> new ConsumableItem(bowlFood(FoodValues.PUMPKIN_BEAN_SOUP), true));
    public static final RegistryObject<Item> TABBOULEH = ITEMS.register("tabbouleh", () -> new ConsumableItem(bowlFood(FoodValues.TABBOULEH), true));
    public static final RegistryObject<Item> THREE_BEAN_SOUP = ITEMS.register("three_bean_soup", () -> new ConsumableItem(bowlFood(FoodValues.THREE_BEAN_SOUP), true));

    /**
     * These plate items share a dish name with the FRIED_CHICKEN_DINNER and SALMON_EN_CROUTE
     * blocks but are separate bowl ConsumableItems with their own FoodValues entries.
     */
    public static final RegistryObject<Item> FRIED_CHICKEN_DINNER_PLATE = ITEMS.register("fried_chicken_dinner_plate", () -> new ConsumableItem(bowlFood(FoodValues.FRIED_CHICKEN_DINNER_PLATE), true));
    public static final RegistryObject<Item> SALMON_EN_CROUTE_PLATE = ITEMS.register("salmon_en_croute_plate", () -> new ConsumableItem(bowlFood(FoodValues.SALMON_EN_CROUTE_PLATE), true));

    // other foods

    public static final RegistryObject<Item> OLIVE_TAPENADE = ITEMS.register("olive_tapenade", () -> new Item(edibleSimple(FoodValues.OLIVE_TAPENADE)));

    /**
     * Sloppy joe, quiche and olive tapenade are plain edible Items.
     */
    public static final RegistryObject<Item> SLOPPY_JOE = ITEMS.register("sloppy_joe", () -> new Item(edibleSimple(FoodValues.SLOPPY_JOE)));

    public static final RegistryObject<Item> QUICHE = ITEMS.register("quiche", () -> new Item(edibleSimple(FoodValues.QUICHE)));

    /**
     * Oil carries no food. It chains m_41495_(Items.f_42590_) onto simple(), the same value
     * drinkItem uses, but without m_41487_(16).
     */
    public static final RegistryObject<Item> OIL = ITEMS.register("oil", () -> new Item(simple().m_41495_(Items.f_42590_)));

    /**
     * Peanut milk uses drinkItem() with no m_41489_ call, so, unlike the other DrinkableItem
     * entries, its Properties carry no FoodProperties.
     */
    public static final RegistryObject<Item> PEANUT_MILK = ITEMS.register("peanut_milk", () -> new DrinkableItem(drinkItem(), true));

    public static final RegistryObject<Item> FALAFEL = ITEMS.register("falafel", () -> new Item(edibleSimple(FoodValues.FALAFEL)));

    public static final RegistryObject<Item> TORTILLA = ITEMS.register("tortilla", () -> new Item(edibleSimple(FoodValues.TORTILLA)));

    /**
     * The curry rice serving is a ConsumableItem built from edibleSimple, not bowlFood, so it gets
     * neither m_41495_ nor m_41487_(16).
     */
    public static final RegistryObject<Item> PINEAPPLE_CURRY_RICE_SERVING = ITEMS.register("pineapple_curry_rice_serving", () -> new ConsumableItem(edibleSimple(FoodValues.PINEAPPLE_CURRY_RICE_SERVING), true));

    /**
     * The single enchilada is a bowl ConsumableItem, separate from the ENCHILADAS block item.
     */
    public static final RegistryObject<Item> ENCHILADA = ITEMS.register("enchilada", () -> new ConsumableItem(bowlFood(FoodValues.ENCHILADA), true));

    public static final RegistryObject<Item> STUFFED_PEPPERS = ITEMS.register("stuffed_peppers", () -> new Item(edibleSimple(FoodValues.STUFFED_PEPPERS)));

    // Bigger Foods
    
    public static final RegistryObject<Item> UPSIDE_DOWN_CAKE = ITEMS.register("upside_down_cake", () -> new BlockItem(SADBlocks.UPSIDE_DOWN_CAKE.get(), simple()));
    
    /**
     * The larger dish servings (lasagna, school lunch, pizza tower take) are bowl ConsumableItems
     * built with the true argument.
     */
    public static final RegistryObject<Item> EGGPLANT_LASAGNA = ITEMS.register("eggplant_lasagna", () -> new ConsumableItem(bowlFood(FoodValues.EGGPLANT_LASAGNA), true));

    public static final RegistryObject<Item> SCHOOL_LUNCH = ITEMS.register("school_lunch", () -> new ConsumableItem(bowlFood(FoodValues.SCHOOL_LUNCH), true));

    /**
     * Separate from the PIZZA_TOWER block item above; it has its own FoodValues entry.
     */
    public static final RegistryObject<Item> PIZZA_TOWER_TAKE = ITEMS.register("pizza_tower_take", () -> new ConsumableItem(bowlFood(FoodValues.PIZZA_TOWER_TAKE), true));

    // Single Dish Food
    public static final RegistryObject<Item> CINNAMON_ROLL = ITEMS.register("cinnamon_roll", () -> new Item(edibleSimple(FoodValues.CINNAMON_ROLL)));
    /**
     * The butterscotch pie places a block through a BlockItem built from simple(), while its
     * slices are the separate SLICE_OF_BUTTERSCOTCH_PIE item.
     */
    public static final RegistryObject<Item> BUTTERSCOTCH_PIE = ITEMS.register("butterscotch_pie", () -> new BlockItem(SADBlocks.BUTTERSCOTCH_PIE.get(), simple()));
    public static final RegistryObject<Item> COFFEE_CAKE = ITEMS.register("coffee_cake", () -> new Item(edibleSimple(FoodValues.COFFEE_CAKE)));
    public static final RegistryObject<Item> FRUIT_TART = ITEMS.register("fruit_tart", () -> new Item(edibleSimple(FoodValues.FRUIT_TART)));
    /**
     * The salads, spreads and bowls here use bowlFood. Only moussaka, smoothie bowl and summer
     * salad pass true.
     */
    public static final RegistryObject<Item> EGG_SALAD = ITEMS.register("egg_salad", () -> new ConsumableItem(bowlFood(FoodValues.EGG_SALAD)));
    public static final RegistryObject<Item> GRANOLA = ITEMS.register("granola", () -> new ConsumableItem(bowlFood(FoodValues.GRANOLA)));
    public static final RegistryObject<Item> HUMMUS = ITEMS.register("hummus", () -> new ConsumableItem(bowlFood(FoodValues.HUMMUS)));
    public static final RegistryObject<Item> MOUSSAKA = ITEMS.register("moussaka", () -> new ConsumableItem(bowlFood(FoodValues.MOUSSAKA), true));
    public static final RegistryObject<Item> PASTA_SALAD = ITEMS.register("pasta_salad", () -> new ConsumableItem(bowlFood(FoodValues.PASTA_SALAD)));
    public static final RegistryObject<Item> PINEAPPLE_SALSA = ITEMS.register("pineapple_salsa", () -> new ConsumableItem(bowlFood(FoodValues.PINEAPPLE_SALSA)));
    public static final RegistryObject<Item> SALSA = ITEMS.register("salsa", () -> new ConsumableItem(bowlFood(FoodValues.SALSA)));
    public static final RegistryObject<Item> SMOOTHIE_BOWL = ITEMS.register("smoothie_bowl", () -> new ConsumableItem(bowlFood(FoodValues.SMOOTHIE_BOWL), true));
    public static final RegistryObject<Item> SUMMER_SALAD = ITEMS.register("summer_salad", () -> new ConsumableItem(bowlFood(FoodValues.SUMMER_SALAD), true));
    /**
     * The handheld foods from here on are plain edible Items, each with its own FoodValues entry.
     */
    public static final RegistryObject<Item> CHEESECAKE_EMPANADAS = ITEMS.register("cheesecake_empanadas", () -> new Item(edibleSimple(FoodValues.CHEESECAKE_EMPANADAS)));
    public static final RegistryObject<Item> CHICKPEA_CAKES = ITEMS.register("chickpea_cakes", () -> new Item(edibleSimple(FoodValues.CHICKPEA_CAKES)));
    public static final RegistryObject<Item> FRENCH_TOAST = ITEMS.register("french_toast", () -> new Item(edibleSimple(FoodValues.FRENCH_TOAST)));
    public static final RegistryObject<Item> CHEESE_BALLS = ITEMS.register("cheese_balls", () -> new Item(edibleSimple(FoodValues.CHEESE_BALLS)));
    public static final RegistryObject<Item> AUTUMN_ROLLS = ITEMS.register("autumn_rolls", () -> new Item(edibleSimple(FoodValues.AUTUMN_ROLLS)));
    public static final RegistryObject<Item> TEA_SANDWICHES = ITEMS.register("tea_sandwiches", () -> new Item(edibleSimple(FoodValues.TEA_SANDWICHES)));
    public static final RegistryObject<Item> CHOCOLATE_BARK = ITEMS.register("chocolate_bark", () -> new Item(edibleSimple(FoodValues.CHOCOLATE_BARK)));
    public static final RegistryObject<Item> SNICKERDOODLE = ITEMS.register("snickerdoodle", () -> new Item(edibleSimple(FoodValues.SNICKERDOODLE)));


    /**
     * More plain edible Items; PIZZA is the one BlockItem in this group.
     */
    public static final RegistryObject<Item> BEEF_TACO = ITEMS.register("beef_taco", () -> new Item(edibleSimple(FoodValues.BEEF_TACO)));
    public static final RegistryObject<Item> CORNBREAD = ITEMS.register("cornbread", () -> new Item(edibleSimple(FoodValues.CORNBREAD)));
    public static final RegistryObject<Item> EGGPLANT_BURGER = ITEMS.register("eggplant_burger", () -> new Item(edibleSimple(FoodValues.EGGPLANT_BURGER)));
    public static final RegistryObject<Item> ELOTES = ITEMS.register("elotes", () -> new Item(edibleSimple(FoodValues.ELOTES)));
    public static final RegistryObject<Item> FAJITAS = ITEMS.register("fajitas", () -> new Item(edibleSimple(FoodValues.FAJITAS)));
    public static final RegistryObject<Item> FISH_TACO = ITEMS.register("fish_taco", () -> new Item(edibleSimple(FoodValues.FISH_TACO)));
    public static final RegistryObject<Item> GYROS = ITEMS.register("gyros", () -> new Item(edibleSimple(FoodValues.GYROS)));
    public static final RegistryObject<Item> HOT_DOG = ITEMS.register("hot_dog", () -> new Item(edibleSimple(FoodValues.HOT_DOG)));
    public static final RegistryObject<Item> MUFFULETTA = ITEMS.register("muffuletta", () -> new Item(edibleSimple(FoodValues.MUFFULETTA)));
    public static final RegistryObject<Item> PBNJ = ITEMS.register("pbnj", () -> new Item(edibleSimple(FoodValues.PBNJ)));
    public static final RegistryObject<Item> PEANUT_BUTTER_COOKIES = ITEMS.register("peanut_butter_cookies", () -> new Item(edibleSimple(FoodValues.PEANUT_BUTTER_COOKIES)));
    public static final RegistryObject<Item> PEPPER_POPPER = ITEMS.register("pepper_popper", () -> new Item(edibleSimple(FoodValues.PEPPER_POPPER)));
    public static final RegistryObject<Item> PINEAPPLE_CHICKEN_SKEWER = ITEMS.register("pineapple_chicken_skewer", () -> new Item(edibleSimple(FoodValues.PINEAPPLE_CHICKEN_SKEWER)));
    /**
     * The pizza places its block through a BlockItem built from simple(), and PIZZA_SLICE is a
     * separate item.
     */
    public static final RegistryObject<Item> PIZZA = ITEMS.register("pizza", () -> new BlockItem(SADBlocks.PIZZA.get(), simple()));
    public static final RegistryObject<Item> SUPREME_BURGER = ITEMS.register("supreme_burger", () -> new Item(edibleSimple(FoodValues.SUPREME_BURGER)));

    // Snacks
    public static final RegistryObject<Item> CORN_CHIPS = ITEMS.register("corn_chips", () -> new Item(edibleSimple(FoodValues.CORN_CHIPS)));
    /**
     * Snacks are plain edible Items, each with its own FoodValues entry.
     */
    public static final RegistryObject<Item> GRILLED_CORN = ITEMS.register("grilled_corn", () -> new Item(edibleSimple(FoodValues.GRILLED_CORN)));
    public static final RegistryObject<Item> GRILLED_EGGPLANT = ITEMS.register("grilled_eggplant", () -> new Item(edibleSimple(FoodValues.GRILLED_EGGPLANT_)));
    public static final RegistryObject<Item> PICKLE_CHIPS = ITEMS.register("pickle_chips", () -> new Item(edibleSimple(FoodValues.PICKLE_CHIPS)));
    public static final RegistryObject<Item> POPCORN = ITEMS.register("popcorn", () -> new Item(edibleSimple(FoodValues.POPCORN)));

    /**
     * Egg substitute is an ingredient built from simple(), so it carries no food.
     */
    public static final RegistryObject<Item> EGG_SUBSTITUTE = ITEMS.register("egg_substitute", () -> new Item(simple()));


    // tools
    private static Item edibleShovel(){
        // Builds its own Properties, which set the same creative tab and food that edibleSimple
        // would, in the reverse order. It returns a new MunchableShovelItem on every call with
        // 1.5F, -3.0F and Tiers.DIAMOND.
        return new MunchableShovelItem(1.5F, -3.0F, Tiers.DIAMOND, new Item.Properties().m_41491_(SuchADelight.CREATIVE_TAB).m_41489_(FoodValues.EDIBLE_SHOVEL));
    }

    
}
