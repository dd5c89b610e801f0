// Stand-in for Cling's ActionInvocation: one action call on a service, its input and output
// arguments and, after a failure, its error.
package org.fourthline.cling.model.action;

import java.util.LinkedHashMap;
import java.util.Map;

import org.fourthline.cling.model.meta.Service;

public class ActionInvocation {
    private final Service service;
    private final String actionName;
    private final Map<String, String> input = new LinkedHashMap<>();
    private final Map<String, String> output = new LinkedHashMap<>();
    private Exception failure;

    /** nameValues: input argument names and values, alternating. */
    public ActionInvocation(Service service, String actionName, String... nameValues) {
        this.service = service;
        this.actionName = actionName;
        for (int i = 0; i < nameValues.length; i += 2) {
            input.put(nameValues[i], nameValues[i + 1]);
        }
    }

    public Service getService() {
        return service;
    }

    public String getActionName() {
        return actionName;
    }

    public Map<String, String> getInput() {
        return input;
    }

    public Map<String, String> getOutput() {
        return output;
    }

    public void setFailure(Exception failure) {
        this.failure = failure;
    }

    /** The failure of this invocation, or null. */
    public Exception getFailure() {
        return failure;
    }
}
