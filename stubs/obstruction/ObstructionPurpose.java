// Stand-in for the bundled AdColony-style ad SDK's Open Measurement obstruction purposes: only the value the app names.
package obstruction;

public enum ObstructionPurpose {
    OTHER
}
