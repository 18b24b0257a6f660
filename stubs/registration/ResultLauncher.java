// Stand-in for the AndroidX registry's launcher: starts the contract's intent under the key's
// request code.
package registration;

import contracts.ResultContract;
import registry.ResultRegistry;

public class ResultLauncher extends e.d_2 {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    public final int kind;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    @Override
    public void o(Object input) {
        registry.launch(key, contract, input);
    }
}
