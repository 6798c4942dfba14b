// GeckoLib 3 stand-in, not its code.
package software.bernie.geckolib3.core;

public interface IAnimatable {
}
