// Stand-in for JEI's runtime (not the real class): finds @JeiPlugin classes, runs their registration and keeps what they register.
package mezz.jei.library;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.world.item.ItemStack;

public class StandInJei implements IRecipeCategoryRegistration, IRecipeCatalystRegistration, IRecipeRegistration, IJeiHelpers {
    /** The focus group JEI passes when nothing is being looked up. */
    public static final IFocusGroup NO_FOCUS = () -> true;

    private final IGuiHelper guiHelper = new StandInGuiHelper();
    private final List<IModPlugin> plugins = new ArrayList<>();
    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();

    /** Finds the @JeiPlugin classes under the package and runs them. */
    public static StandInJei load(String packageName) {
        StandInJei jei = new StandInJei();
        // JEI instead finds plugins through Forge's annotation scan of every loaded mod, not a
        // class-path search under one package; a plugin that cannot be created is logged and
        // skipped there, while here it ends the load.
        for (Class<?> c : findPluginClasses(packageName)) {
            try {
                jei.plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create JEI plugin " + c.getName(), e);
            }
        }
        jei.run();
        return jei;
    }

    /** Runs the given plugins. */
    public static StandInJei load(List<IModPlugin> plugins) {
        StandInJei jei = new StandInJei();
        jei.plugins.addAll(plugins);
        jei.run();
        return jei;
    }

    // JEI's order: categories, then catalysts, then recipes.
    private void run() {
        // JEI also runs further phases that this stub skips, such as item subtypes and GUI
        // handlers.
        for (IModPlugin plugin : plugins) {
            // An exception from any plugin stops the whole run here; JEI catches and logs errors
            // per plugin and goes on with the rest.
            plugin.registerCategories(this);
        }
        for (IModPlugin plugin : plugins) {
            plugin.registerRecipeCatalysts(this);
        }
        for (IModPlugin plugin : plugins) {
            plugin.registerRecipes(this);
        }
    }

    /** The classes annotated with @JeiPlugin in the package (and below), from directories and jars on the class path. */
    public static List<Class<?>> findPluginClasses(String packageName) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        String path = packageName.replace('.', '/');
        TreeSet<String> names = new TreeSet<>();
        try {
            Enumeration<URL> urls = loader.getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if (url.getProtocol().equals("file")) {
                    Path root = Paths.get(url.toURI());
                    try (Stream<Path> files = Files.walk(root)) {
                        files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
                                .filter(n -> n.endsWith(".class"))
                                .forEach(n -> names.add(path + "/" + n));
                    }
                } else if (url.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(path + "/") && n.endsWith(".class")) {
                            names.add(n);
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot scan " + packageName, e);
        }
        List<Class<?>> found = new ArrayList<>();
        for (String n : names) {
            String className = n.substring(0, n.length() - ".class".length()).replace('/', '.');
            try {
                Class<?> c = Class.forName(className, false, loader);
                if (c.isAnnotationPresent(JeiPlugin.class)) {
                    found.add(c);
                }
            } catch (ClassNotFoundException | LinkageError e) {
                // Classes that cannot load are not plugins.
            }
        }
        return found;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        for (IRecipeCategory<?> category : added) {
            // A second category of the same type silently replaces the first here; JEI rejects a
            // repeated recipe type with an exception.
            categories.put(category.getRecipeType(), category);
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return guiHelper;
    }

    @Override
    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> type : recipeTypes) {
            catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(catalyst);
        }
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
        // As in JEI, recipes need a registered category of their type.
        if (!categories.containsKey(recipeType)) {
            throw new IllegalStateException("No category for " + recipeType);
        }
        recipes.computeIfAbsent(recipeType, t -> new ArrayList<>()).addAll(added);
    }

    public List<IModPlugin> plugins() {
        return plugins;
    }

    public Map<RecipeType<?>, IRecipeCategory<?>> categories() {
        return categories;
    }

    @SuppressWarnings("unchecked")
    public <T> IRecipeCategory<T> category(RecipeType<T> type) {
        return (IRecipeCategory<T>) categories.get(type);
    }

    public List<ItemStack> catalysts(RecipeType<?> type) {
        return catalysts.getOrDefault(type, List.of());
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> recipes(RecipeType<T> type) {
        return (List<T>) recipes.getOrDefault(type, List.of());
    }

    /** Lays out one recipe through its category's setRecipe and returns the recorded slots. */
    public <T> RecordedLayout layout(RecipeType<T> type, T recipe) {
        RecordedLayout layout = new RecordedLayout();
        category(type).setRecipe(layout, recipe, NO_FOCUS);
        return layout;
    }
}
