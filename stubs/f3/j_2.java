// Stand-in for the unidentified library sequence whose ints f3.k_2 is told.
package f3;

public class j_2 {
}
