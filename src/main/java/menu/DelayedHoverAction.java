package menu;

/** Run after a hover delay: closes the popup that follows the hovered one. */
public final class DelayedHoverAction implements Runnable {
    public final Object owner;
    public final PopupMenuInfo nextInfo;
    public final MenuItemModel item;
    public final MenuModel menu;
    public final int kind;

    public DelayedHoverAction(Object owner, PopupMenuInfo nextInfo, MenuItemModel item, MenuModel menu, int kind) {
        this.owner = owner;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (nextInfo != null) {
            nextInfo.menu.close(false);
        }
    }
}
