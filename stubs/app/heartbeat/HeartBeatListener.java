// Stands in for Firebase's HeartBeatConsumer: a library that wants heartbeats sent for it.
package app.heartbeat;

public interface HeartBeatListener {
}
