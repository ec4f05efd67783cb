// Stand-in for a Firebase components internal (renamed; no served class fits these calls): only the members the app calls.
package component;

import inject.Dependency;
import tasks.TaskRunner;

public class Component {
    public Component(Dependency first, Dependency second, Dependency third, Dependency fourth, ComponentOptions options, ComponentSettings settings, TaskRunner taskRunner) {
    }
}
