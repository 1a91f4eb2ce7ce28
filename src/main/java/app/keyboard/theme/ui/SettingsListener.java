/*
 * Declares one callback that reads stored settings into the implementing screen.
 */
package app.keyboard.theme.ui;

public interface SettingsListener {

	void loadSettings();

}
