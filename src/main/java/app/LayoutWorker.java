package app;

import app.main.Display2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LayoutWorker extends Thread
{
	private static String commands;
	public static boolean running;
	private static String arg, command;
	public static String input;

	static
	{
		Static.regClass(44);
		cinitclone();
	}

	public static void cinitclone()
	{
		running = false;
		command = "";
		arg = "";
		commands = "";
	}

	@Override
	public final void run()
	{
		// Any exception ends the thread without a message and clears running. This includes a
		// missing ';' in input, a non-numeric arg, and an interrupted sleep.
		try {
			String[] parts = input.split(";");
			command = parts[0].toLowerCase().trim();
			arg = parts[1].toLowerCase().trim();
			while(running)
			{
				commands = InfoPanel.text.toLowerCase().trim();
				if (LayoutWorker.command.isEmpty() || LayoutWorker.arg.isEmpty())
					continue;
				// Stop when the character's power is still below 10 billion
				if (PlayerCharacter.getCurrent() != null
						&& Display2.currentScreen != Display2.startScreen
						&& PlayerCharacter.getCurrent().power < 10000000000L) {
					InfoMessage.instance.show("Ch\u01b0a \u0111\u1ee7 10 t\u1ef7 s\u1ee9c m\u1ea1nh", 0);
					LayoutWorker.running = false;
				}
				// The command text must appear in the lowercased InfoPanel text before its first
				// run of digits is compared.
				if (!LayoutWorker.commands.isEmpty() && LayoutWorker.commands.contains(LayoutWorker.command))
				{
					// The first number in the text is compared with the target value
					Matcher matcher = Pattern.compile("\\d+").matcher(LayoutWorker.commands);
					// When there are no digits, -1 stays below any non-negative target, so the
					// loop keeps going.
					int number = -1;
					if (matcher.find()) {
						number = Integer.parseInt(matcher.group().trim());
					}
					if (number >= Integer.parseInt(LayoutWorker.arg)) {
						LayoutWorker.running = false;
						AutoActions.stop();
						InfoMessage.instance.show("Xong ", 0);
						return;
					}
				}
				// This is checked again because the power check above may have stopped the run
				// during this pass.
				if (LayoutWorker.running) {
					ActionService.getInstance().perform();
					Thread.sleep(500);
					Controls.release();
					Controls.send((short) 5, (byte) 2);
					Thread.sleep(500);
					Controls.release();
					Controls.send((short) 5, (byte) 0);
					Thread.sleep(500);
				}
			}
		}
		catch (Exception e) {
			running = false;
		}
	}
	public static void clears()
	{
		commands = null;
		running = false;
		arg = null;
		command = null;
		input = null;
	}
}
