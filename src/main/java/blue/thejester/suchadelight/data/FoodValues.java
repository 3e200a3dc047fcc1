/*
 * Holds the food properties for the mod's items as static fields built once, when the class loads.
 * Each entry starts from simpleFood with a shank count and one of five saturation constants. Some
 * add effects through effs or add NOURISHMENT through nourishing, and each chain ends in m_38767_.
 * Every effect supplier creates a new MobEffectInstance when called. Registry-backed effects from
 * Farmer's Delight and Neapolitan are fetched through get() only then, not while these fields
 * initialize.
 */
package blue.thejester.suchadelight.data;

import com.teamabnormals.neapolitan.core.registry.NeapolitanMobEffects;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.common.registry.ModEffects;

public class FoodValues {
	/**
	 * m_38760_ gets the shank count and m_38758_ the saturation factor; callers chain extras
	 * before m_38767_.
	 */
	private static FoodProperties.Builder simpleFood(int shanks, float saturation){
		return new FoodProperties.Builder().m_38760_(shanks).m_38758_(saturation);
	}


	/**
	 * Factors rise from LIGHT_SNACK 0.1 to SUPERNATURAL 1.2 and are picked apart from the shank
	 * count, so SLICE_OF_BUTTERSCOTCH_PIE pairs 3 shanks with the lowest factor.
	 */
	private static final float LIGHT_SNACK = 0.1f;
	private static final float SNACK = 0.3f;
	private static final float MEAL = 0.6f;
	private static final float HEARTY_MEAL = 0.8f;
	private static final float SUPERNATURAL = 1.2f;

	public static FoodProperties BEANS = simpleFood(1, LIGHT_SNACK).m_38767_();
	public static FoodProperties CORN = simpleFood(2, SNACK).m_38767_();
	public static FoodProperties CUCUMBER = simpleFood(3, SNACK).m_38767_();
	public static FoodProperties EGGPLANT = simpleFood(4, SNACK).m_38767_();
	public static FoodProperties OLIVES = simpleFood(2, MEAL).m_38767_();
	public static FoodProperties PEANUT = simpleFood(2, MEAL).m_38767_();
	public static FoodProperties PEPPER = simpleFood(3, SNACK).m_38767_();
	public static FoodProperties PINEAPPLE = simpleFood(3, MEAL).m_38767_();
	public static FoodProperties PINEAPPLE_SLICES = simpleFood(2, SNACK).m_38767_();
	public static FoodProperties MYSTIC_FRUIT = simpleFood(6, MEAL).m_38767_();
	/**
	 * The only final field here; m_38766_ and m_38765_ are chained before m_38767_.
	 */
	public final static FoodProperties EDIBLE_SHOVEL = simpleFood(1,LIGHT_SNACK).m_38766_().m_38765_().m_38767_();



	/**
	 * Slices and small portions, from 1 to 6 shanks, none with effects.
	 */
	public static FoodProperties CHOPPED_CUCUMBER = simpleFood(1, LIGHT_SNACK).m_38767_();
	public static FoodProperties BLUE_CHEESE_SLICE = simpleFood(1,SNACK).m_38767_();
	public static FoodProperties SLICE_OF_BUTTERSCOTCH_PIE = simpleFood(3,LIGHT_SNACK).m_38767_();
	public static FoodProperties CHEESE_SLICE = simpleFood(1,SNACK).m_38767_();
	public static FoodProperties CHORAL_CHEESE_SLICE = simpleFood(1,SNACK).m_38767_();
	public static FoodProperties CRIMSON_CHEESE_SLICE = simpleFood(1,SNACK).m_38767_();
	public static FoodProperties PIZZA_SLICE = simpleFood(6, HEARTY_MEAL).m_38767_();
	public static FoodProperties SALAMI_SLICES = simpleFood(2, HEARTY_MEAL).m_38767_();
	public static FoodProperties KIMCHI = simpleFood(6, MEAL).m_38767_();
	public static FoodProperties PICKLED_CORN = simpleFood(4, SNACK).m_38767_();

	/**
	 * The lambda captures effect, duration and amplifier and builds a fresh MobEffectInstance on
	 * every call.
	 */
	private static Supplier<MobEffectInstance> effs(MobEffect effect, int duration, int amplifier){ return ()-> new MobEffectInstance(effect,duration,amplifier); }
	/**
	 * effect.get() sits inside the lambda, so the registry lookup waits until the supplier runs.
	 */
	private static Supplier<MobEffectInstance> effs(RegistryObject<MobEffect> effect, int duration, int amplifier){ return ()-> new MobEffectInstance(effect.get(),duration,amplifier); }

	/**
	 * Durations are ticks: 200 is ten seconds at 20 ticks per second. The second effect uses
	 * amplifier 2, against amplifier 0 in MYSTIC_WINE, and chance 1.0f applies both on each
	 * eating.
	 */
	public static FoodProperties MYSTIC_JAM = simpleFood(6, SUPERNATURAL)
			.m_38766_()
			.effect(effs(MobEffects.f_19605_,200,0), 1.0f)
			.effect(effs(MobEffects.f_19596_,200,2), 1.0f)
			.m_38767_();
	/**
	 * The same two effects as MYSTIC_JAM, but for 400 and 600 ticks, both at amplifier 0.
	 */
	public static FoodProperties MYSTIC_WINE = simpleFood(9, SUPERNATURAL)
			.effect(effs(MobEffects.f_19605_,400,0), 1.0f)
			.effect(effs(MobEffects.f_19596_,600,0), 1.0f)
			.m_38767_();
	/**
	 * 6000 ticks is five minutes.
	 */
	public static FoodProperties PINA_COLADA = simpleFood(3, SNACK)
			.effect(effs(MobEffects.f_19592_, 6000, 0), 1.0F)
			.m_38767_();

	/**
	 * CORNED_BEEF and CENTURY_EGG both give 12 shanks but differ in factor, 0.8 against 1.2.
	 */
	public static FoodProperties CORNED_BEEF = simpleFood(12, HEARTY_MEAL).m_38767_();
	public static FoodProperties KIPPERS = simpleFood(9, HEARTY_MEAL).m_38767_();
	public static FoodProperties SALAMI = simpleFood(8, HEARTY_MEAL).m_38767_();
	public static FoodProperties CENTURY_EGG = simpleFood(12, SUPERNATURAL).m_38767_();

	public static FoodProperties PICKLED_BEETS = simpleFood(4, SNACK).m_38767_();
	public static FoodProperties PICKLED_PEPPERS = simpleFood(5, MEAL).m_38767_();
	public static FoodProperties PICKLES = simpleFood(4, SNACK).m_38767_();
	public static FoodProperties SAUERKRAUT = simpleFood(4, SNACK).m_38767_();

	public static FoodProperties NATTO = simpleFood(4, MEAL).m_38767_();
	/**
	 * 200 ticks here and 140 in BAKED_APPLES: ten and seven seconds.
	 */
	public static FoodProperties APPLESAUCE = simpleFood(5, SNACK)
			.effect(effs(MobEffects.f_19605_,200,0), 1.0f)
			.m_38767_();
	public static FoodProperties BAKED_APPLES = simpleFood(7, SNACK)
			.effect(effs(MobEffects.f_19605_,140,0), 1.0f)
			.m_38767_();

	/**
	 * Adds ModEffects.NOURISHMENT at amplifier 0 with chance 1.0 for durationFed ticks; get() runs
	 * inside the lambda, as in the RegistryObject effs overload.
	 */
	private static FoodProperties.Builder nourishing(int shanks, float saturation, int durationFed){
		return simpleFood(shanks, saturation)
				.effect(() -> new MobEffectInstance(ModEffects.NOURISHMENT.get(), durationFed, 0), 1.0F);
	}

	public static FoodProperties BAKED_BEANS = simpleFood(4, MEAL).m_38767_();

	/**
	 * 3*60*20 = 3600 ticks, three minutes; the int cast leaves the integral product unchanged.
	 */
	public static FoodProperties CHILI = nourishing(8, HEARTY_MEAL, (int)(3*60*20)).m_38767_();
	/**
	 * 1*60*20 = 1200 ticks, one minute.
	 */
	public static FoodProperties CORN_CHOWDER = nourishing(9, HEARTY_MEAL, 1*60*20).m_38767_();
	public static FoodProperties CORN_PUDDING = simpleFood(7, MEAL).m_38767_();
	public static FoodProperties EGGPLANT_BOLOGNESE = nourishing(9, HEARTY_MEAL, 1*60*20).m_38767_();
	public static FoodProperties EGGPLANT_PARMESAN = nourishing(12, HEARTY_MEAL, 3*60*20).m_38767_();
	public static FoodProperties MAYONNAISE = simpleFood(2, LIGHT_SNACK).m_38767_();
	/**
	 * COMFORT is passed as a RegistryObject, so the deferred effs overload runs, for 6000 ticks.
	 */
	public static FoodProperties MINESTRONE_SOUP = simpleFood(9, MEAL)
			.effect(effs(ModEffects.COMFORT,5*60*20,0), 1.0f)
			.m_38767_();
	public static FoodProperties PEANUT_BUTTER = simpleFood(4, LIGHT_SNACK).m_38767_();
	public static FoodProperties PEPPER_STEAK = nourishing(12, HEARTY_MEAL, 5*60*20).m_38767_();
	public static FoodProperties PUMPKIN_BEAN_SOUP = simpleFood(10, MEAL)
			.effect(effs(ModEffects.COMFORT,5*60*20,0), 1.0f)
			.m_38767_();
	/**
	 * BERSERKING lasts 45*20 = 900 ticks.
	 */
	public static FoodProperties TABBOULEH = simpleFood(7, SNACK)
			.effect(effs(NeapolitanMobEffects.BERSERKING,45*20,0), 1.0f)
			.m_38767_();
	public static FoodProperties THREE_BEAN_SOUP = simpleFood(9, MEAL)
			.effect(effs(ModEffects.COMFORT,3*60*20,0), 1.0f)
			.m_38767_();

	/**
	 * The largest nourishing entries: 16 and 14 shanks with five minutes of NOURISHMENT.
	 */
	public static FoodProperties FRIED_CHICKEN_DINNER_PLATE = nourishing(16, HEARTY_MEAL, 5*60*20).m_38767_();
	public static FoodProperties SALMON_EN_CROUTE_PLATE = nourishing(14, HEARTY_MEAL, 5*60*20).m_38767_();

	/**
	 * 12*20 = 240 ticks at amplifier 0.
	 */
	public static FoodProperties OLIVE_TAPENADE = simpleFood(8, MEAL)
			.effect(effs(MobEffects.f_19606_,12*20,0), 1.0f)
			.m_38767_();
	public static FoodProperties SLOPPY_JOE = simpleFood(9, HEARTY_MEAL).m_38767_();
	public static FoodProperties QUICHE = nourishing(11, HEARTY_MEAL,3*60*20).m_38767_();
	public static FoodProperties FALAFEL = nourishing(5, MEAL, 30*20).m_38767_();
	public static FoodProperties TORTILLA = simpleFood(2, LIGHT_SNACK).m_38767_();

	/**
	 * Like FALAFEL, it uses MEAL, 0.6, rather than HEARTY_MEAL, here despite 15 shanks.
	 */
	public static FoodProperties PINEAPPLE_CURRY_RICE_SERVING = nourishing(15, MEAL, 3*60*20).m_38767_();
	public static FoodProperties ENCHILADA = nourishing(15, HEARTY_MEAL,5*60*20).m_38767_();
	public static FoodProperties STUFFED_PEPPERS = simpleFood(11, HEARTY_MEAL).m_38767_();
	public static FoodProperties SLICE_OF_UPSIDE_DOWN_CAKE = simpleFood(2, LIGHT_SNACK).m_38767_();
	public static FoodProperties EGGPLANT_LASAGNA = nourishing(13, HEARTY_MEAL, 60*20).m_38767_();

	/**
	 * 300 ticks at amplifier 1, the only effect in this group above amplifier 0.
	 */
	public static FoodProperties SCHOOL_LUNCH = simpleFood(14, HEARTY_MEAL)
			.effect(effs(MobEffects.f_19596_,300,1), 1.0f)
			.m_38767_();
	/**
	 * Three 200-tick effects at amplifier 0 and chance 1.0, each a separate supplier.
	 */
	public static FoodProperties PIZZA_TOWER_TAKE = simpleFood(16, HEARTY_MEAL)
			.effect(effs(MobEffects.f_19600_,200,0), 1.0f)
			.effect(effs(MobEffects.f_19606_,200,0), 1.0f)
			.effect(effs(MobEffects.f_19605_,200,0), 1.0f)
			.m_38767_();

	public static FoodProperties CINNAMON_ROLL = simpleFood(4, SNACK).m_38767_();
	public static FoodProperties COFFEE_CAKE = simpleFood(7, SNACK).m_38767_();
	public static FoodProperties FRUIT_TART = simpleFood(3, SNACK).m_38767_();
	public static FoodProperties EGG_SALAD = simpleFood(8, SNACK).m_38767_();
	public static FoodProperties GRANOLA = simpleFood(5, SNACK).m_38767_();

	public static FoodProperties HUMMUS = simpleFood(9, SNACK).m_38767_();
	public static FoodProperties MOUSSAKA = nourishing(12, HEARTY_MEAL, 5*60*20).m_38767_();
	public static FoodProperties PASTA_SALAD = simpleFood(8, MEAL).m_38767_();
	public static FoodProperties PINEAPPLE_SALSA = simpleFood(9, SNACK).m_38767_();
	/**
	 * BERSERKING for 8*20 = 160 ticks, against 900 in TABBOULEH.
	 */
	public static FoodProperties SALSA = simpleFood(7, SNACK)
			.effect(effs(NeapolitanMobEffects.BERSERKING, 8*20,0), 1.0f)
			.m_38767_();
	/**
	 * 8*20 = 160 ticks here; SUMMER_SALAD gives 5*20 = 100.
	 */
	public static FoodProperties SMOOTHIE_BOWL = simpleFood(7, SNACK)
			.effect(effs(MobEffects.f_19605_, 8*20, 0), 1.0F)
			.m_38767_();
	public static FoodProperties SUMMER_SALAD = simpleFood(6, MEAL).
			effect(effs(MobEffects.f_19605_, 5*20,0), 1.0f)
			.m_38767_();

	public static FoodProperties CHEESECAKE_EMPANADAS = simpleFood(7, MEAL).m_38767_();
	public static FoodProperties CHICKPEA_CAKES = simpleFood(6, MEAL).m_38767_();
	public static FoodProperties FRENCH_TOAST = simpleFood(7, SNACK).m_38767_();
	public static FoodProperties CHEESE_BALLS = simpleFood(7, MEAL).m_38767_();
	public static FoodProperties AUTUMN_ROLLS = simpleFood(5, SNACK).m_38767_();
	public static FoodProperties TEA_SANDWICHES = simpleFood(6, MEAL).m_38767_();

	/**
	 * 20*60 = 1200 ticks of SUGAR_RUSH, one minute.
	 */
	public static FoodProperties CHOCOLATE_BARK = simpleFood(4, LIGHT_SNACK)
			.effect(effs(NeapolitanMobEffects.SUGAR_RUSH,20*60,0),1.0f).m_38767_();
	public static FoodProperties SNICKERDOODLE = simpleFood(2, LIGHT_SNACK).m_38767_();

	/**
	 * BEEF_TACO is the only nourishing entry in this group; the rest carry no effects.
	 */
	public static FoodProperties BEEF_TACO = nourishing(12, HEARTY_MEAL, 60*20).m_38767_();
	public static FoodProperties CORNBREAD = simpleFood(8,MEAL).m_38767_();
	public static FoodProperties EGGPLANT_BURGER = simpleFood(10, HEARTY_MEAL).m_38767_();
	public static FoodProperties ELOTES = simpleFood(11, MEAL).m_38767_();
	public static FoodProperties FAJITAS = simpleFood(12, HEARTY_MEAL).m_38767_();
	public static FoodProperties FISH_TACO = simpleFood(13, HEARTY_MEAL).m_38767_();
	public static FoodProperties GYROS = simpleFood(12, HEARTY_MEAL).m_38767_();
	public static FoodProperties HOT_DOG = simpleFood(9, MEAL).m_38767_();
	public static FoodProperties MUFFULETTA = simpleFood(15, HEARTY_MEAL).m_38767_();
	public static FoodProperties PBNJ = simpleFood(7, MEAL).m_38767_();
	public static FoodProperties PEANUT_BUTTER_COOKIES = simpleFood(2, LIGHT_SNACK).m_38767_();
	public static FoodProperties PEPPER_POPPER = simpleFood(6, SNACK).m_38767_();
	public static FoodProperties PINEAPPLE_CHICKEN_SKEWER = simpleFood(9, MEAL).m_38767_();
	public static FoodProperties SUPREME_BURGER = simpleFood(15, HEARTY_MEAL).m_38767_();

	public static FoodProperties CORN_CHIPS = simpleFood(2, LIGHT_SNACK).m_38767_();
	public static FoodProperties GRILLED_CORN = simpleFood(6, MEAL).m_38767_();
	public static FoodProperties GRILLED_EGGPLANT_ = simpleFood(5, MEAL).m_38767_();
	public static FoodProperties PICKLE_CHIPS = simpleFood(4, MEAL).m_38767_();
	/**
	 * POPCORN also chains m_38766_, as MYSTIC_JAM and EDIBLE_SHOVEL do.
	 */
	public static FoodProperties POPCORN = simpleFood(5, SNACK).m_38766_().m_38767_();
}
