// Replaces permissions.dispatcher.PermissionRequest (PermissionsDispatcher): what a rationale UI
// answers with, to go on to the system prompt or give up.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
