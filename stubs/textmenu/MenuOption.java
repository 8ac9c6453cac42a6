// Stand-in for Compose's text-toolbar MenuItemOption (androidx.compose.ui.platform.actionmodecallback,
// internal there) under the shrunk name a merged DAO file names (textmenu.MenuOption): the four text
// actions with their menu id, order and the platform title.
package textmenu;

public enum MenuOption {
    Copy(android.R.string.copy),
    Paste(android.R.string.paste),
    Cut(android.R.string.cut),
    SelectAll(android.R.string.selectAll);

    private final int titleResource;

    MenuOption(int titleResource) {
        this.titleResource = titleResource;
    }

    public int getId() {
        return ordinal();
    }

    public int getOrder() {
        return ordinal();
    }

    public int getTitleResource() {
        return titleResource;
    }
}
