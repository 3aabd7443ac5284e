// Stands for kotlinx.coroutines.Job (R8 name D3.C0_2). D3.G_2.x returns a real launched Job
// through JobAdapter, which is a Job by delegation.
package D3

import kotlinx.coroutines.Job

interface C0_2 : Job

/** Stub helper (no renamed name): gives a real Job the name D3.C0_2. */
class JobAdapter(@JvmField val job: Job) : C0_2, Job by job {
    override fun toString(): String = job.toString()
}
