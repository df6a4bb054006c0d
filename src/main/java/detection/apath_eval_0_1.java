package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Evaluates the APath path on tree and returns the list of located nodes. The expression is first
 * expanded bottom-up by z_435, then evaluated with the one-element list [tree] as context node, so
 * that a child step of the root path can select tree itself.
 */
public class apath_eval_0_1 extends Strategy 
{ 
  public static apath_eval_0_1 instance = new apath_eval_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  { 
    final ITermFactory factory = context.getFactory();
    // var declarations
    IStrategoTerm e = null;
    IStrategoTerm d = null;
    context.push("apath_eval_0_1");
    // the expression inside APath(e); any other path is taken as the expression itself
    e = path;
    if(path.getTermType() == IStrategoTerm.APPL && detect._consAPath_1 == ((IStrategoAppl)path).getConstructor())
      e = path.getSubterm(0);
    d = y_435.instance.invoke(context, e, z_435.instance);
    if(d == null) { context.popOnFailure(); return null; }
    term = eval_0_1.instance.invoke(context, d, factory.makeListCons(term, (IStrategoList)detect.constNil0));
    if(term == null) { context.popOnFailure(); return null; }
    // a single located node is returned as a one-element list
    if(term.getTermType() != IStrategoTerm.LIST)
      term = factory.makeListCons(term, (IStrategoList)detect.constNil0);
    context.popOnSuccess();
    return term;
  }
}
