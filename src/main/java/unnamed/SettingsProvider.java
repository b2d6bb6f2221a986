/*
 * Exposes one settings entry: its children and entries lists, action, source and style, plus
 * visible, expanded and enabled flags.
 */
package unnamed;

import java.util.List;

public interface SettingsProvider extends BaseSettings {
    List getChildren();
    List getEntries();
    SettingAction getAction();
    SettingSource getSource();
    SettingStyle getStyle();
    boolean isVisible();
    boolean isExpanded();
    boolean isEnabled();
}
