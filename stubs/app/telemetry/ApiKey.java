// Stand-in for Play services' API key.
package app.telemetry;

public class ApiKey<T> {
}
