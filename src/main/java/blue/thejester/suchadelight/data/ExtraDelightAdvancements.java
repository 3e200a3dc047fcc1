/*
 * Generates the mod's advancements as data. accept receives a sink and builds each advancement
 * with Advancement.Builder. Each chain ends in m_138389_, which hands the result and a
 * "suchadelight:" id to that sink. An advancement that later builders refer to is kept in a local
 * and passed into their m_138398_ calls, so it must be built first; Java rejects a local used
 * before its declaration, which keeps this order in place. Two branches start from root: one runs
 * through crops and seeds to the mystic fruit, the other through the keg to teas, bean dishes and
 * a long list of meals.
 */
package blue.thejester.suchadelight.data;

import blue.thejester.suchadelight.common.registry.SADBlocks;
import blue.thejester.suchadelight.common.registry.SADItems;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.FrameType;
import net.minecraft.advancements.critereon.BlockPredicate;
import net.minecraft.advancements.critereon.ConsumeItemTrigger;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemInteractWithBlockTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.LightPredicate;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.advancements.critereon.PlacedBlockTrigger;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Implements Consumer<Consumer<Advancement>> so a caller can pass in an advancement sink. The only
 * state it holds is the texture path, so calling accept twice builds the same set again and sends
 * it to the sink a second time.
 */
public class ExtraDelightAdvancements implements Consumer<Consumer<Advancement>> {

    /**
     * Namespaced path to the cinnamon log texture used as the background in every display here
     * except darkkeg, which names the vanilla nether bricks texture instead. It is a plain string,
     * so each display call builds its own ResourceLocation from it; changing this one value moves
     * every display that uses it.
     */
    private final String BG_TEXTURE = "suchadelight:textures/block/cinnamon_log.png";

    /**
     * Builds the advancements strictly top to bottom, and each m_138389_ call passes advConsumer,
     * so the sink receives them in source order: root first, then the crop branch down to
     * prismatic_morning_dew, then placekeg and the advancements that take keg. Nothing here
     * catches exceptions, so if the sink or a builder call throws, every advancement after that
     * point is never built.
     */
    @Override
    public void accept(Consumer<Advancement> advConsumer) {
        // Root of both branches and the only builder here with no m_138398_ call. Its single
        // criterion, "root", wraps one item predicate built over seventeen items, from the keg and
        // cinnamon to each crop, seed and the sapling. m_45077_ closes the predicate builder
        // before m_43197_ wraps the result. Its display passes false for all three booleans.
        Advancement root = Advancement.Builder.m_138353_()

                .m_138371_(
                        SADItems.EGGPLANT_SEEDS.get(),
                        Component.m_237115_("advancements.root.title"),
                        Component.m_237115_("advancements.root.description"),
                        new ResourceLocation(BG_TEXTURE),
                        FrameType.TASK, false, false, false)

                .m_138386_("root", InventoryChangeTrigger.TriggerInstance.m_43197_(
                        ItemPredicate.Builder.m_45068_()
                                .m_151445_(SADItems.KEG.get(),
                                        SADItems.CINNAMON.get(),
                                        SADItems.BEANS.get(),
                                        SADItems.CORN_KERNELS.get(),
                                        SADItems.CORN.get(),
                                        SADItems.CUCUMBER_SEEDS.get(),
                                        SADItems.CUCUMBER.get(),
                                        SADItems.EGGPLANT_SEEDS.get(),
                                        SADItems.EGGPLANT.get(),
                                        SADItems.OLIVES.get(),
                                        SADItems.PEANUT.get(),
                                        SADItems.PEPPER.get(),
                                        SADItems.PEPPER_SEEDS.get(),
                                        SADItems.PINEAPPLE_HUSK.get(),
                                        SADItems.PINEAPPLE.get(),
                                        SADItems.TEA_LEAVES.get(),
                                        SADItems.CINNAMON_SAPLING.get()
                                )
                                .m_45077_()))
                .m_138389_(advConsumer,  "suchadelight:root" );

        // Passes root to m_138398_ and has one criterion, "getnut", met by the peanut alone
        // through m_43199_. Its display passes true, true, false, the same pattern used by
        // good_bean and by every CHALLENGE frame below. The peanut also reappears as the "peen"
        // criterion of the next builder.
        Advancement nut = Advancement.Builder.m_138353_()
                .m_138398_(root)
                .m_138371_(
                        SADItems.PEANUT.get(),
                        Component.m_237115_("advancements.nut.title"),
                        Component.m_237115_("advancements.nut.description"),
                        new ResourceLocation(BG_TEXTURE),
                        FrameType.TASK, true, true, false)
                .m_138386_("getnut", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.PEANUT.get()
                ))
                .m_138389_(advConsumer,  "suchadelight:nut" );

        // Takes nut and adds seven criteria, each one wrapping a single item through m_43199_:
        // corn kernels, cucumber, eggplant and pepper seeds, beans, peanut and the cinnamon
        // sapling. The four-letter keys are arbitrary, but they must all differ within this
        // builder, because a repeated key would collide with the earlier entry.
        Advancement leavingTheFarm = Advancement.Builder.m_138353_()
                .m_138398_(nut)
                .m_138371_(
                        SADItems.EGGPLANT.get(),
                        Component.m_237115_("advancements.leaving_the_farm.title"),
                        Component.m_237115_("advancements.leaving_the_farm.description"),
                        new ResourceLocation(BG_TEXTURE),
                        FrameType.TASK, false, false, false)
                .m_138386_("corn", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.CORN_KERNELS.get()
                ))
                .m_138386_("cuke", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.CUCUMBER_SEEDS.get()
                ))
                .m_138386_("egpl", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.EGGPLANT_SEEDS.get()
                ))
                .m_138386_("bean", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.BEANS.get()
                ))
                .m_138386_("peen", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.PEANUT.get()
                ))
                .m_138386_("pepp", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.PEPPER_SEEDS.get()
                ))
                .m_138386_("cinn", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.CINNAMON_SAPLING.get()
                ))
                .m_138389_(advConsumer,  "suchadelight:leaving_the_farm" );

        // Takes leavingTheFarm and asks for three items: olives, tea leaves and the pineapple
        // husk. Its icon is the pineapple itself, which is not one of the criteria, so changing
        // the icon has no effect on what completes it.
        Advancement invasiveSpecies = Advancement.Builder.m_138353_()
                .m_138398_(leavingTheFarm)
                .m_138371_(
                        SADItems.PINEAPPLE.get(),
                        Component.m_237115_("advancements.invasive_species.title"),
                        Component.m_237115_("advancements.invasive_species.description"),
                        new ResourceLocation(BG_TEXTURE),
                        FrameType.TASK, false, false, false)
                .m_138386_("olive", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.OLIVES.get()
                ))
                .m_138386_("tleav", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.TEA_LEAVES.get()
                ))
                .m_138386_("phusk", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.PINEAPPLE_HUSK.get()
                ))
                .m_138389_(advConsumer, "suchadelight:invasive_species");

        // Uses PlacedBlockTrigger instead of the inventory trigger, so each of its ten criteria
        // names a block from SADBlocks that must be placed, not an item that must be held. For
        // corn and eggplant the bottom crop block is named, and for cucumber the baby vine. It is
        // the first CHALLENGE frame on this branch and the only builder here that calls m_138354_,
        // passing 100 to the reward builder's m_10005_.
        Advancement cropQuaternion = Advancement.Builder.m_138353_()
                .m_138398_(invasiveSpecies)
                .m_138371_(
                        SADItems.TEA_LEAVES.get(),
                        Component.m_237115_("advancements.crop_quaternion.title"),
                        Component.m_237115_("advancements.crop_quaternion.description"),
                        new ResourceLocation(BG_TEXTURE),
                        FrameType.CHALLENGE, true, true, false)
                .m_138386_("bean", PlacedBlockTrigger.TriggerInstance.m_59505_(SADBlocks.BEAN_VINE.get()))
                .m_138386_("cinn", PlacedBlockTrigger.TriggerInstance.m_59505_(SADBlocks.CINNAMON_SAPLING.get()))
                .m_138386_("cor", PlacedBlockTrigger.TriggerInstance.m_59505_(SADBlocks.CORN_CROP_BOTTOM.get()))
                .m_138386_("cuc", PlacedBlockTrigger.TriggerInstance.m_59505_(SADBlocks.BABY_CUCUMBER_VINE.get()))
                .m_138386_("eg", PlacedBlockTrigger.TriggerInstance.m_59505_(SADBlocks.EGGPLANT_CROP_BOTTOM.get()))
                .m_138386_("ol", PlacedBlockTrigger.TriggerInstance.m_59505_(SADBlocks.OLIVE_VINE.get()))
                .m_138386_("pea", PlacedBlockTrigger.TriggerInstance.m_59505_(SADBlocks.PEANUT_CROP.get()))
                .m_138386_("pep", PlacedBlockTrigger.TriggerInstance.m_59505_(SADBlocks.PEPPER_CROP.get()))
                .m_138386_("pi", PlacedBlockTrigger.TriggerInstance.m_59505_(SADBlocks.PINEAPPLE_SHRUB.get()))
                .m_138386_("tea", PlacedBlockTrigger.TriggerInstance.m_59505_(SADBlocks.TEA_SHRUB.get()))
                .m_138354_(AdvancementRewards.Builder.m_10005_(100))
                .m_138389_(advConsumer, "suchadelight:crop_quaternion");

        // Takes cropQuaternion and has one criterion, "W", for the ancient seed, which is also the
        // icon. The same key "W" appears again in the next builder; that is fine because keys only
        // need to differ within one builder, and each builder here is a fresh instance from
        // m_138353_.
        Advancement starseeds = Advancement.Builder.m_138353_()
                .m_138398_(cropQuaternion)
                .m_138371_(
                        SADItems.ANCIENT_SEED.get(),
                        Component.m_237115_("advancements.starseeds.title"),
                        Component.m_237115_("advancements.starseeds.description"),
                        new ResourceLocation(BG_TEXTURE),
                        FrameType.CHALLENGE, true, true, false)
                .m_138386_("W", InventoryChangeTrigger.TriggerInstance.m_43199_(
                                SADItems.ANCIENT_SEED.get()
                ))
                .m_138389_(advConsumer, "suchadelight:starseeds");

        // Not kept in a local, since no later builder passes it to m_138398_; it is the last
        // advancement on the crop branch. The icon is the white mystic wine, while its five
        // criteria ask for the five mystic fruits, keyed by single letters W, U, B, R and G.
        Advancement.Builder.m_138353_()
                .m_138398_(starseeds)
                .m_138371_(
                        SADItems.MYSTIC_WINE_WHITE.get(),
                        Component.m_237115_("advancements.prismatic_morning_dew.title"),
                        Component.m_237115_("advancements.prismatic_morning_dew.description"),
                        new ResourceLocation(BG_TEXTURE),
                        FrameType.CHALLENGE, true, true, false)
                .m_138386_("W", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.MYSTIC_FRUIT_WHITE.get()
                ))
                .m_138386_("U", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.MYSTIC_FRUIT_BLUE.get()
                ))
                .m_138386_("B", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.MYSTIC_FRUIT_BLACK.get()
                ))
                .m_138386_("R", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.MYSTIC_FRUIT_RED.get()
                ))
                .m_138386_("G", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.MYSTIC_FRUIT_GOLD.get()
                ))
                .m_138389_(advConsumer, "suchadelight:prismatic_morning_dew");

        // Second child of root, a sibling of nut. It asks only that the SADBlocks.KEG block be
        // placed. It is stored in keg because darkkeg, toothless and good_bean all pass it to
        // m_138398_, so any change to this id or criterion affects all three of them.
        Advancement keg = Advancement.Builder.m_138353_()
                .m_138398_(root)
                .m_138371_(
                        SADItems.KEG.get(),
                        Component.m_237115_("advancements.placekeg.title"),
                        Component.m_237115_("advancements.placekeg.description"),
                        new ResourceLocation(BG_TEXTURE),
                        FrameType.TASK, false, false, false )
                .m_138386_("placekeg", PlacedBlockTrigger.TriggerInstance.m_59505_(SADBlocks.KEG.get()))
                .m_138389_(advConsumer, "suchadelight:placekeg");


        // Calls m_138371_ before m_138398_, unlike the other builders that take a parent, but it
        // still takes keg. It has a single criterion, "darkKeg", built by m_220065_ from two
        // parts. The first is a location predicate whose block predicate names the keg and whose
        // light predicate gets a bound from m_154819_(2). The second is an item predicate whose
        // two bounds both use MinMaxBounds.Ints.f_55364_.
        Advancement.Builder.m_138353_()
                .m_138371_(
                        SADItems.KEG.get(),
                        Component.m_237115_("advancements.darkkeg.title"),
                        Component.m_237115_("advancements.darkkeg.description"),
                        new ResourceLocation("minecraft:textures/block/nether_bricks.png"),
                        FrameType.TASK, false, false, false )
                .m_138398_(keg)
                // any item used on a keg at light level 2
                .m_138386_("darkKeg", ItemInteractWithBlockTrigger.TriggerInstance.m_220065_(
                        LocationPredicate.Builder.m_52651_()
                                .m_52652_(BlockPredicate.Builder.m_17924_().m_146726_(SADBlocks.KEG.get()).m_17931_())
                                .m_153968_(LightPredicate.Builder.m_153103_().m_153104_(MinMaxBounds.Ints.m_154819_(2)).m_153106_() ),
                        ItemPredicate.Builder.m_45068_().m_151449_(MinMaxBounds.Ints.f_55364_)
                                .m_151443_(MinMaxBounds.Ints.f_55364_)
                        ) )
                .m_138389_(advConsumer, "suchadelight:darkkeg");

        // Uses ConsumeItemTrigger, so each of its eight criteria is met by consuming one of the
        // mod's teas, not by holding it. The keys (b, c, g, h, s, sp, cr, ts) are short and only
        // need to differ from each other. Black tea serves as both the icon and the "b" criterion.
        // It is not stored, because nothing later takes it.
        Advancement.Builder.m_138353_()
                .m_138398_(keg)
                .m_138371_(
                        SADItems.BLACK_TEA.get(),
                        Component.m_237115_("advancements.toothless.title"),
                        Component.m_237115_("advancements.toothless.description"),
                        new ResourceLocation(BG_TEXTURE),
                        FrameType.CHALLENGE, true, true, false)
                .m_138386_("b", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.BLACK_TEA.get()))
                .m_138386_("c", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.CRIMSON_TEA.get()))
                .m_138386_("g", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.GILDED_TEA.get()))
                .m_138386_("h", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.HONEY_TEA.get()))
                .m_138386_("s", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.SALT_TEA.get()))
                .m_138386_("sp", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.SPICED_TEA.get()))
                .m_138386_("cr", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.SUNSHINE_TEA.get()))
                .m_138386_("ts", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.TEA_OF_THE_SEA.get()))
                .m_138389_(advConsumer, "suchadelight:toothless");

        // Another child of keg, stored because cerberus_feast passes it to m_138398_. It has
        // twelve inventory criteria, one per bean-based item. Chili, chickpea cakes, falafel,
        // hummus, minestrone, pumpkin bean soup and three bean soup also appear in cerberus_feast,
        // where they must be eaten rather than just held. The fried chicken dinner appears here as
        // its block and there as its plate. The beans sack icon is not itself a criterion.
        Advancement good_bean = Advancement.Builder.m_138353_()
                .m_138398_(keg)
                .m_138371_(
                        SADItems.BEANS_SACK.get(),
                        Component.m_237115_("advancements.good_bean.title"),
                        Component.m_237115_("advancements.good_bean.description"),
                        new ResourceLocation(BG_TEXTURE),
                        FrameType.TASK, true, true, false)
                .m_138386_("bake", InventoryChangeTrigger.TriggerInstance.m_43199_(
                                SADItems.BAKED_BEANS.get()
                        ))
                .m_138386_("chic", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.CHICKPEA_CAKES.get()
                ))
                .m_138386_("chil", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.CHILI.get()
                ))
                .m_138386_("coff", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.COFFEE.get()
                ))
                .m_138386_("ench", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.ENCHILADAS_BLOCK.get()
                ))
                .m_138386_("fala", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.FALAFEL.get()
                ))
                .m_138386_("fcdb", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.FRIED_CHICKEN_DINNER_BLOCK.get()
                ))
                .m_138386_("humm", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.HUMMUS.get()
                ))
                .m_138386_("mine", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.MINESTRONE_SOUP.get()
                ))
                .m_138386_("natt", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.NATTO.get()
                ))
                .m_138386_("pump", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.PUMPKIN_BEAN_SOUP.get()
                ))
                .m_138386_("thbs", InventoryChangeTrigger.TriggerInstance.m_43199_(
                        SADItems.THREE_BEAN_SOUP.get()
                ))
                .m_138389_(advConsumer, "suchadelight:good_bean");


        // Last and largest builder: fifty-four ConsumeItemTrigger criteria, one per dish, under
        // good_bean. Keys such as hq, h1 and 0h follow no pattern beyond being distinct within
        // this builder, so a new dish needs a key not already used here; "h" from toothless would
        // be allowed because it belongs to another builder. Some dishes are named in a served
        // form, such as the salmon en croute plate or the pineapple curry rice serving. The fried
        // chicken dinner plate is both the icon and criterion "hz".
        Advancement.Builder.m_138353_()
                .m_138398_(good_bean)
                .m_138371_(
                        SADItems.FRIED_CHICKEN_DINNER_PLATE.get(),
                        Component.m_237115_("advancements.cerberus_feast.title"),
                        Component.m_237115_("advancements.cerberus_feast.description"),
                        new ResourceLocation(BG_TEXTURE),
                        FrameType.CHALLENGE, true, true, false)
                .m_138386_("hq", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.KIMCHI.get()))
                .m_138386_("hw", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.PICKLED_CORN.get()))
                .m_138386_("he", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.CENTURY_EGG.get()))
                .m_138386_("hr", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.CHILI.get()))
                .m_138386_("ht", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.CORN_PUDDING.get()))
                .m_138386_("ha", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.EGGPLANT_BOLOGNESE.get()))
                .m_138386_("hs", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.EGGPLANT_PARMESAN.get()))
                .m_138386_("hd", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.PEPPER_STEAK.get()))
                .m_138386_("hf", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.TABBOULEH.get()))
                .m_138386_("hg", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.THREE_BEAN_SOUP.get()))
                .m_138386_("hz", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.FRIED_CHICKEN_DINNER_PLATE.get()))
                .m_138386_("hx", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.SALMON_EN_CROUTE_PLATE.get()))
                .m_138386_("hc", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.OLIVE_TAPENADE.get()))
                .m_138386_("hv", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.SLOPPY_JOE.get()))
                .m_138386_("hb", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.QUICHE.get()))
                .m_138386_("hy", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.FALAFEL.get()))
                .m_138386_("hu", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.PINEAPPLE_CURRY_RICE_SERVING.get()))
                .m_138386_("hi", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.ENCHILADA.get()))
                .m_138386_("ho", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.STUFFED_PEPPERS.get()))
                .m_138386_("hp", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.EGGPLANT_LASAGNA.get()))
                .m_138386_("hl", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.SCHOOL_LUNCH.get()))
                .m_138386_("hk", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.PIZZA_TOWER_TAKE.get()))
                .m_138386_("hj", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.CINNAMON_ROLL.get()))
                .m_138386_("hh", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.COFFEE_CAKE.get()))
                .m_138386_("hn", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.FRUIT_TART.get()))
                .m_138386_("hm", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.EGG_SALAD.get()))
                .m_138386_("h1", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.HUMMUS.get()))
                .m_138386_("h2", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.MOUSSAKA.get()))
                .m_138386_("h3", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.PASTA_SALAD.get()))
                .m_138386_("h4", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.SUMMER_SALAD.get()))
                .m_138386_("h5", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.CHEESECAKE_EMPANADAS.get()))
                .m_138386_("h6", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.CHICKPEA_CAKES.get()))
                .m_138386_("h7", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.FRENCH_TOAST.get()))
                .m_138386_("h8", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.CHEESE_BALLS.get()))
                .m_138386_("h9", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.AUTUMN_ROLLS.get()))
                .m_138386_("h0", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.TEA_SANDWICHES.get()))
                .m_138386_("ah", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.BEEF_TACO.get()))
                .m_138386_("sh", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.CORNBREAD.get()))
                .m_138386_("dh", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.EGGPLANT_BURGER.get()))
                .m_138386_("fh", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.ELOTES.get()))
                .m_138386_("gh", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.FAJITAS.get()))
                .m_138386_("zh", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.FISH_TACO.get()))
                .m_138386_("xh", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.GYROS.get()))
                .m_138386_("ch", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.HOT_DOG.get()))
                .m_138386_("vh", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.MUFFULETTA.get()))
                .m_138386_("bh", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.PBNJ.get()))
                .m_138386_("qh", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.PEPPER_POPPER.get()))
                .m_138386_("wh", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.PINEAPPLE_CHICKEN_SKEWER.get()))
                .m_138386_("eh", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.SUPREME_BURGER.get()))
                .m_138386_("rh", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.PICKLE_CHIPS.get()))
                .m_138386_("0h", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.PIZZA_SLICE.get()))
                .m_138386_("4h", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.CORN_CHOWDER.get()))
                .m_138386_("5h", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.MINESTRONE_SOUP.get()))
                .m_138386_("9h", ConsumeItemTrigger.TriggerInstance.m_23703_(
                        SADItems.PUMPKIN_BEAN_SOUP.get()))

                .m_138389_(advConsumer, "suchadelight:cerberus_feast");
    }
}
