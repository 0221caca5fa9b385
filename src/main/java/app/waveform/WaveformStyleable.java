/*
 * Keeps nineteen integer identifiers in one public static array. The class is abstract and has no
 * other members.
 */
package app.waveform;

public abstract class WaveformStyleable {
   public static final int[] waveformAttrIds= {2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104};
}
