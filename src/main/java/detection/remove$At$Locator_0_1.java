package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

/**
 * Removes every node that loc locates from the list that holds it. Fails when loc locates
 * nothing, or a located node is not a list element (the root, or a constructor argument).
 */
public class remove$At$Locator_0_1 extends Strategy 
{ 
  public static remove$At$Locator_0_1 instance = new remove$At$Locator_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm loc)
  { 
    // var declarations
    IStrategoTerm t = null;
    IStrategoTerm ns = null;
    context.push("removeAtLocator_0_1");
    t = term;
    ns = apath_eval_0_1.instance.invoke(context, t, loc);
    if(ns == null || ((IStrategoList)ns).isEmpty()) { context.popOnFailure(); return null; }
    lifted225 drop = new lifted225();
    drop.r_67 = toArray((IStrategoList)ns);
    drop.s_67 = new boolean[drop.r_67.length];
    term = topdown_1_0.instance.invoke(context, t, drop);
    if(term == null) { context.popOnFailure(); return null; }
    // every located node must have been dropped from some list
    for(boolean d : drop.s_67)
      if(!d) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }

  private static IStrategoTerm[] toArray(IStrategoList l)
  {
    IStrategoTerm[] a = new IStrategoTerm[l.getSubtermCount()];
    for(int i = 0; !l.isEmpty(); l = l.tail())
      a[i++] = l.head();
    return a;
  }
}
