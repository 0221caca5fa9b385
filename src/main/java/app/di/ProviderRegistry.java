package app.di;

/**
 * Thirty-two indexed provider slots, assigned from outside the class; each stays null until then.
 */
public final class ProviderRegistry implements mg.e_2, pg.a_2 {
	public IndexedProvider provider1;
	public IndexedProvider provider2;
	public IndexedProvider provider3;
	public IndexedProvider provider4;
	public IndexedProvider provider5;
	public IndexedProvider provider6;
	public IndexedProvider provider7;
	public IndexedProvider provider8;
	public IndexedProvider provider9;
	public IndexedProvider provider10;
	public IndexedProvider provider11;
	public IndexedProvider provider12;
	public IndexedProvider provider13;
	public IndexedProvider provider14;
	public IndexedProvider provider15;
	public IndexedProvider provider16;
	public IndexedProvider provider17;
	public IndexedProvider provider18;
	public IndexedProvider provider19;
	public IndexedProvider provider20;
	public IndexedProvider provider21;
	public IndexedProvider provider22;
	public IndexedProvider provider23;
	public IndexedProvider provider24;
	public IndexedProvider provider25;
	public IndexedProvider provider26;
	public IndexedProvider provider27;
	public IndexedProvider provider28;
	public IndexedProvider provider29;
	public IndexedProvider provider30;
	public IndexedProvider provider31;
	public IndexedProvider provider32;
}
