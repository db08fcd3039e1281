// The stand-in game's launcher: plays the game's part, no more. It loads the mod (the @Mod class of the mods.toml's modId, and each
// @EventBusSubscriber class, in class-name order, on its bus), makes a server with one overworld and a client, and reads console lines:
// "join <name>", "tick [n]" (n server ticks, then one client frame), "stop", and anything else as a server command.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class Launcher {
	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		try {
			loadMod();
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public final MinecraftServer server = new MinecraftServer();
	public final Minecraft client = new Minecraft(thread(null, "Render thread"));
	private final ExecutorService serverThread = thread(SidedThreadGroups.SERVER, "Server thread");

	public static void main(String[] args) throws Exception {
		Launcher game = new Launcher();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && game.run(line.trim());)
			;
	}

	private static void loadMod() throws Exception {
		URL toml = Launcher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
		modId.find();
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Class<?>> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).map(name -> name.replace('/', '.').replace('\\', '.').replaceAll("\\.class$", "")).sorted()
					.map(Launcher::load).toList();
		}
		IEventBus modBus = BusBuilder.builder().build();
		Class<?> mod = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId.group(1))).findFirst().orElseThrow();
		// Looks up only a constructor taking a single IEventBus, whereas NeoForge's loader also
		// accepts ModContainer or Dist parameters.
		mod.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> subscriber : classes) {
			EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
			if (annotation != null && List.of(annotation.value()).contains(Dist.CLIENT))
				(annotation.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
		}
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
	}

	private static Class<?> load(String name) {
		try {
			return Class.forName(name, false, Launcher.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static ExecutorService thread(ThreadGroup group, String name) {
		return Executors.newSingleThreadExecutor(task -> {
			Thread thread = new Thread(group, task, name);
			thread.setDaemon(true);
			return thread;
		});
	}

	// runs one console line; false for "stop"
	public boolean run(String line) throws Exception {
		String[] words = line.split(" ");
		switch (words[0]) {
			case "stop" -> {
				return false;
			}
			case "join" -> onServer(() -> join(words[1]));
			case "tick" -> {
				int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
				onServer(() -> {
					for (int i = 0; i < ticks; i++)
						tick();
				});
				// The client renders one frame only after all requested ticks finish, whereas in
				// the game frames run independently of server ticks.
				CompletableFuture.runAsync(() -> NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new GuiGraphics())), client).get();
			}
			default -> onServer(() -> server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line));
		}
		return true;
	}

	public void onServer(Runnable task) throws Exception {
		serverThread.submit(task).get();
	}

	// the first player to join is the client's
	private void join(String name) {
		ServerLevel level = server.overworld();
		boolean local = level.players().isEmpty();
		if (local)
			client.execute(() -> {
				client.level = new ClientLevel();
				client.player = new LocalPlayer(client.level, name);
			});
		ServerPlayer player = new ServerPlayer(level, name, local ? client : null);
		level.players().add(player);
		System.out.println(name + " joined the game");
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/**
	 * Posts the four tick events back to back with no game logic between them, unlike a real
	 * server tick.
	 */
	private void tick() {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre());
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(server.overworld()));
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(server.overworld()));
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
	}
}
