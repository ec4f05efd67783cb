// Stand-in for a library internal under a renamed package (no served class has these names): only the members the app calls.
package config;

public class OptionSet {
}
