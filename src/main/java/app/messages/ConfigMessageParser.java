/*
 * Builds each result by passing input and registry to a new ConfigMessage.
 */
package app.messages;


public final class ConfigMessageParser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 registry) {
      return new ConfigMessage(input, registry);
   }
}
