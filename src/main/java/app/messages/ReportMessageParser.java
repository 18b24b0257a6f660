/*
 * Delegates all reading to ReportMessage's constructor, passing the stream and registry through
 * unchanged.
 */
package app.messages;

public final class ReportMessageParser extends K3.d_2 {
  @java.lang.Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {

    ReportMessage mes = new ReportMessage(input, extensionRegistry);
    return mes;
  }
}
