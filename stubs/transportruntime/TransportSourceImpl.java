// Stand-in for a Firebase (Crashlytics, transport, components) internal under a renamed package: only the members the app calls.
package transportruntime;

import core.ScheduleCallback;

import transforms.EventTransformer;

import transportapi.PayloadEncoding;
import transportapi.TransportEvent;
import transportapi.TransportSource;

// No event is sent here.
public class TransportSourceImpl implements TransportSource {
    public TransportSourceImpl openTransport(String name, PayloadEncoding encoding, EventTransformer transformer) {
        return this;
    }

    public void schedule(TransportEvent event, ScheduleCallback callback) {
    }
}
