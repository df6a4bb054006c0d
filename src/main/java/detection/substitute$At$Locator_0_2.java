/*
 * Evaluates the path loc with apath_eval to get the list of located nodes, then hands that list
 * and a lifted223 holding s to transform$At$Each, which rewrites the term at those nodes.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Replaces every node that loc locates in the term by s. Fails when loc locates nothing.
 */
public class substitute$At$Locator_0_2 extends Strategy 
{ 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm loc, IStrategoTerm s)
  { 
    // var declarations
    IStrategoTerm t = null;
    IStrategoTerm ns = null;
    context.push("substituteAtLocator_0_2");
    t = term;
    ns = apath_eval_0_1.instance.invoke(context, t, loc);
    // An empty list means loc located nothing, so the strategy fails instead of returning the term
    // unchanged.
    if(ns == null || ((IStrategoList)ns).isEmpty()) { context.popOnFailure(); return null; }
    lifted223 repl = new lifted223();
    repl.f_67 = new TermReference(s);
    term = transform$At$Each_1_1.instance.invoke(context, t, repl, ns);
    if(term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
