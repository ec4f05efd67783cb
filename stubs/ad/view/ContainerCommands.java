// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ad.view;

import o.CallbackHolder;

public class ContainerCommands {
    public final CallbackHolder holder = new CallbackHolder();
}
